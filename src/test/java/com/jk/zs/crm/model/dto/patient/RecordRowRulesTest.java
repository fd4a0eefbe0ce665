/*
 * Pins the fee arithmetic and status rules of the medical-record row DTOs: per-row amounts,
 * prescription totals, the prescription fee status derived from row statuses, defaults for blank
 * fields, and sorting. The row helper sets a row's bill status, price and num. tcm builds a
 * TcmDrugResp with a tcmNum, and statusOf turns status codes into rows and asks FeeRowDTO for the
 * combined status.
 */
package com.jk.zs.crm.model.dto.patient;

import com.jk.zs.crm.constant.patient.FeeRowDsEnum;
import com.jk.zs.crm.constant.patient.RxFeeStatusEnum;
import com.jk.zs.crm.repository.facade.patient.response.record.CwmDrugResp;
import com.jk.zs.crm.repository.facade.patient.response.record.CwmRxRowResp;
import com.jk.zs.crm.repository.facade.patient.response.record.InjectionDrugResp;
import com.jk.zs.crm.repository.facade.patient.response.record.MedicalRecordRxFeeResponse;
import com.jk.zs.crm.repository.facade.patient.response.record.PatientMedicalRecordDetailResponse;
import com.jk.zs.crm.repository.facade.patient.response.record.TcmDrugResp;
import com.jk.zs.crm.repository.facade.patient.response.record.TcmRxRowResp;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

class RecordRowRulesTest {

    /**
     * Writes feeBillStatus on the field itself through FeeRowDTO, so raw blank or null values can
     * be stored; the getter later reads blank as 1000.
     */
    static <R extends DrugRespRow> R row(R r, String status, String price, Integer num) {
        ((FeeRowDTO) r).feeBillStatus = status;
        r.setPrice(price == null ? null : new BigDecimal(price));
        r.setNum(num);
        return r;
    }

    static TcmDrugResp tcm(String status, String price, String tcmNum) {
        TcmDrugResp d = row(new TcmDrugResp(), status, price, null);
        d.setTcmNum(new BigDecimal(tcmNum));
        return d;
    }

    static RxFeeStatusEnum statusOf(String... codes) {
        return FeeRowDTO.gotRxFeeStatusEnum(Arrays.stream(codes).map(c -> row(new DrugRespRow(), c, "1", 1)).collect(Collectors.toList()));
    }

    @Test
    void tcmRxAmountAndStatus() {
        TcmRxRowResp rx = new TcmRxRowResp();
        rx.setRowId(9L);
        rx.setDoseNum(3);
        rx.setDrugs(List.of(tcm("1001", "1.235", "2"), tcm("1002", "0.5", "4")));
        // Only the 1001 row is receivable, at 1.235 x 2 x 3 doses = 7.41; the 1002 row's 0.5 x 4 x
        // 3 = 6 is left out. With no 1000 row, ds is no, and getSort returns the rowId.
        assertEquals(new BigDecimal("7.41"), rx.gotReceivableAmount());
        assertEquals("feeReceived", rx.getRxFeeStatus());
        assertEquals(FeeRowDsEnum.no, rx.gotFeeRowDs());
        assertEquals(9L, rx.getSort());
    }

    @Test
    void rxStatusFromRowStatuses() {
        // No rows gives feeToReceive, and a 1000 row next to 1001 still gives feeToReceive. 1001
        // with 1004 gives received, 1001 with 1003 gives partly received, 1003 with 1004 gives
        // refunded, and 1002 alone gives bill refunded.
        assertEquals(RxFeeStatusEnum.feeToReceive, statusOf());
        assertEquals(RxFeeStatusEnum.feeToReceive, statusOf("1000", "1001"));
        assertEquals(RxFeeStatusEnum.feeReceived, statusOf("1001", "1004"));
        assertEquals(RxFeeStatusEnum.feePartReceived, statusOf("1001", "1003"));
        assertEquals(RxFeeStatusEnum.feeRefunded, statusOf("1003", "1004"));
        assertEquals(RxFeeStatusEnum.billRefunded, statusOf("1002"));

        // A prescription with no drug rows ignores its stored status and reports feeToReceive, ds
        // yes, zero receivable and a dose count of 1.
        RxRespRow empty = new RxRespRow();
        empty.setRxFeeStatus("feeReceived");
        assertEquals("feeToReceive", empty.getRxFeeStatus());
        assertEquals(FeeRowDsEnum.yes, empty.gotFeeRowDs());
        assertEquals(BigDecimal.ZERO, empty.gotReceivableAmount());
        assertEquals(1, empty.gotDoseNum());
    }

    @Test
    void feeRowStatusAndQuantity() {
        // A blank status reads back as 1000, which makes the row ds yes; a null num gives a
        // generic quantity of 0.
        DrugRespRow blank = row(new DrugRespRow(), " ", "1", null);
        assertEquals("1000", blank.getFeeBillStatus());
        assertEquals(FeeRowDsEnum.yes, blank.gotFeeRowDs());
        assertEquals(FeeRowDsEnum.no, row(new DrugRespRow(), "1001", "1", 1).gotFeeRowDs());
        assertEquals(BigDecimal.ZERO, blank.gotGenericNum());
        assertEquals(new BigDecimal("3"), row(new DrugRespRow(), null, "1", 3).gotGenericNum());
        // For a TcmDrugResp, the generic quantity comes from tcmNum, not num, and a null tcmNum
        // gives 0.
        TcmDrugResp t = tcm("1000", "1", "2.5");
        t.setNum(3);
        assertEquals(new BigDecimal("2.5"), t.gotGenericNum());
        t.setTcmNum(null);
        assertEquals(BigDecimal.ZERO, t.gotGenericNum());
        // A bare row defaults its item source to clinicGoods and its quantity to zero.
        FeeRowDTO base = new FeeRowDTO();
        assertEquals("clinicGoods", base.getItemFrom());
        assertEquals(BigDecimal.ZERO, base.gotGenericNum());
    }

    @Test
    void rowAmountsTruncateEachLine() {
        // 3.335 x 3 = 10.005 becomes 10.00, not 10.01, so amounts are cut down to two decimals.
        // With multiplier 2, 10.005 x 2 = 20.010 gives 20.01, so the multiplier is applied before
        // cutting. A null price gives 0.00.
        DrugRespRow d = row(new DrugRespRow(), "1000", "3.335", 3);
        assertEquals(new BigDecimal("10.00"), d.gotFeeRowAmount());
        assertEquals(new BigDecimal("20.01"), d.gotFeeRowAmount(2));
        assertEquals(new BigDecimal("0.00"), row(new DrugRespRow(), "1000", null, 3).gotFeeRowAmount());

        CwmRxRowResp cwm = new CwmRxRowResp();
        cwm.setDrugs(List.of(row(new CwmDrugResp(), "1001", "3.333", 3), row(new CwmDrugResp(), "1003", "1.005", 1),
                row(new CwmDrugResp(), "1004", "5", 1), row(new CwmDrugResp(), "9999", "5", 1)));
        // The 1001 row gives 3.333 x 3 = 9.999, cut to 9.99, and the 1003 row gives 1.005, cut to
        // 1.00. The 1004 and 9999 rows are excluded, for a total of 10.99.
        assertEquals(new BigDecimal("10.99"), cwm.gotReceivableAmount());

        InjectionDrugResp inj = new InjectionDrugResp();
        // 12.345 x 3 = 37.035 gives 37.03, and x 2 gives 74.07; a null num gives 0.00. Injection
        // rows carry no tcmNum.
        inj.setPrice(new BigDecimal("12.345"));
        inj.setNum(3);
        assertEquals(new BigDecimal("37.03"), inj.gotFeeRowAmount());
        assertEquals(new BigDecimal("74.07"), inj.gotFeeRowAmount(2));
        inj.setNum(null);
        assertEquals(new BigDecimal("0.00"), inj.gotFeeRowAmount());
        assertNull(inj.getTcmNum());
    }

    @Test
    void rxFeeTotals() {
        // All three amounts start at zero, not null.
        MedicalRecordRxFeeResponse f = new MedicalRecordRxFeeResponse();
        assertEquals(List.of(BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO),
                List.of(f.getReceivableAmount(), f.getReceivedAmount(), f.getRefundAmount()));
        // Each call replaces both amounts and maps null to zero, so after the second call received
        // is 0 and refund is 5.
        f.fillReceivedAndRefundAmount(new BigDecimal("8"), new BigDecimal("2"));
        f.fillReceivedAndRefundAmount(null, new BigDecimal("5"));
        assertEquals(List.of(BigDecimal.ZERO, new BigDecimal("5")), List.of(f.getReceivedAmount(), f.getRefundAmount()));
        // The processing fee adds up across calls: 100.00 + 12.50 + 12.50 = 125.00, and null adds
        // nothing.
        f.setReceivableAmount(new BigDecimal("100.00"));
        f.receivableAmountPlusProcessingFee(new BigDecimal("12.50"));
        f.receivableAmountPlusProcessingFee(new BigDecimal("12.50"));
        f.receivableAmountPlusProcessingFee(null);
        assertEquals(new BigDecimal("125.00"), f.getReceivableAmount());
    }

    @Test
    void clinicItemReceivableSumsPendingItemsOnly() {
        PatientMedicalRecordDetailResponse d = new PatientMedicalRecordDetailResponse();
        // Only 1000 rows count, so 10.00 + 5.50 = 15.50; the 1001 row's 7.00 is left out.
        d.setBillItems(List.of(row(new BillItemViewDTO(), "1000", "10.00", 1), row(new BillItemViewDTO(), "1000", "5.50", 1),
                row(new BillItemViewDTO(), "1001", "7.00", 1)));
        assertEquals(new BigDecimal("15.50"), d.gotClinicItemReceivableAmount());
    }

    @Test
    void diagnosisTextOfANullValueIsEmpty() {
        PatientMedicalRecordDetailResponse d = new PatientMedicalRecordDetailResponse();
        ClinicMedicalRecordPropDTO diagnosis = new ClinicMedicalRecordPropDTO();
        diagnosis.setPropKey("diagnosis");
        d.setClinicMedicalRecords(List.of(diagnosis));
        // A diagnosis prop with no value gives empty text instead of the word null or an
        // exception.
        assertEquals("", d.gotDiagnosisText());
    }

    @Test
    void doSortOrdersBySortIntoANewList() {
        List<DrugRespRow> rows = new ArrayList<>();
        for (long s : new long[]{3, 1, 2}) {
            DrugRespRow r = new DrugRespRow();
            r.setSort(s);
            rows.add(r);
        }
        // doSort returns a new sorted list and leaves the input order as it was; prescription rows
        // sort by rowId.
        List<? extends RowSortable> sorted = RowSortable.doSort(rows);
        assertEquals(List.of(1L, 2L, 3L), sorted.stream().map(RowSortable::getSort).collect(Collectors.toList()));
        assertEquals(3L, rows.get(0).getSort());
        TcmRxRowResp a = new TcmRxRowResp(), b = new TcmRxRowResp();
        a.setRowId(20L);
        b.setRowId(10L);
        assertEquals(List.of(10L, 20L), RowSortable.doSort(List.of(a, b)).stream().map(RowSortable::getSort).collect(Collectors.toList()));
    }
}

/*
 * Pins the lookups and rules of the fee-bill, prescription-fee, risk-sign and medical-record
 * enums, plus the find methods of three other enums. assertFails expects a BusinessException and
 * compares its exact message, so these tests break whenever message text changes.
 */
package com.jk.zs.crm.constant.patient;

import com.jk.zs.crm.constant.member.PayMethodEnum;
import com.jk.zs.crm.constant.member.TradeTypeEnum;
import com.jk.zs.crm.constant.point.OptionTypeEnums;
import com.jk.zs.crm.exception.BusinessException;
import org.junit.jupiter.api.Test;

import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class StatusEnumTest {

    static void assertFails(String msg, Runnable r) {
        assertEquals(msg, assertThrows(BusinessException.class, r::run).getMessage());
    }

    @Test
    void billStatusCodesAndTags() {
        // getByCode accepts the code as a String or an int; an unknown code throws with the code
        // in the message.
        assertSame(BillFeeStatusEnum.ytd, BillFeeStatusEnum.getByCode("1004"));
        assertFails("收费单状态不存在: 1234", () -> BillFeeStatusEnum.getByCode(1234));
        // For 1000 to 1004 and 9999, getShowTuiTag appends 0,0,1,1,1,0: only 1002, 1003 and 1004
        // show the tag.
        String codes = "1000 1001 1002 1003 1004 9999";
        StringBuilder tags = new StringBuilder();
        for (String c : codes.split(" ")) tags.append(BillFeeStatusEnum.getShowTuiTag(c));
        assertEquals("001110", tags.toString());
        assertTrue(BillFeeStatusEnum.isShowTuiTag("1003"));
        // The list is compared with its order, so reordering the locked codes fails this
        // assertion.
        assertEquals(List.of(9999, 1001, 1002, 1004, 1003), BillFeeStatusEnum.getStatusCodesForLockedByFeeBill());
        assertEquals("收费单状态异常、已收费、已退单、已退费", BillFeeStatusEnum.getStatusDescForLockedByFeeBill());
    }

    @Test
    void billStatusLockAndReceivable() {
        // Of these codes, only 1000 is unlocked. isLock also takes an int, and a blank string
        // throws instead of returning false.
        assertFalse(BillFeeStatusEnum.isLock("1000"));
        assertTrue(BillFeeStatusEnum.isLock("1001"));
        assertTrue(BillFeeStatusEnum.isLock(9999));
        assertFails("参数[feeBillStatus]不能为空", () -> BillFeeStatusEnum.isLock(" "));
        assertTrue(BillFeeStatusEnum.isUnLock("1000"));
        assertFalse(BillFeeStatusEnum.isUnLock("1003"));
        StringBuilder rec = new StringBuilder();
        // isFeeReceivable gives 1,1,0,1,0,0: 1000, 1001 and 1003 are receivable, while 1002, 1004
        // and 9999 are not.
        for (String c : "1000 1001 1002 1003 1004 9999".split(" ")) rec.append(BillFeeStatusEnum.isFeeReceivable(c) ? 1 : 0);
        assertEquals("110100", rec.toString());
    }

    @Test
    void rxStatusFromTheFourFlags() {
        // flags ds ys ytd ytf -> status
        String[][] cases = {
                {"0100", "feeReceived"}, {"0110", "feeReceived"},
                {"0101", "feePartReceived"}, {"0111", "feePartReceived"},
                {"0001", "feeRefunded"}, {"0011", "feeRefunded"},
                {"0010", "billRefunded"}, {"0000", "feeToReceive"},
                {"1000", "feeToReceive"}, {"1111", "feeToReceive"}, {"1010", "feeToReceive"}};
        // Each character maps in turn to the ds, ys, ytd and ytf flags, with '1' meaning true. In
        // every row of the table with ds set the result is feeToReceive. Otherwise ys with ytf
        // gives feePartReceived, ys alone gives feeReceived, ytf without ys gives feeRefunded, ytd
        // alone gives billRefunded, and no flag gives feeToReceive.
        for (String[] c : cases) {
            char[] f = c[0].toCharArray();
            // The flag string is the assertion message, so a failure names its case.
            assertEquals(c[1], RxFeeStatusEnum.calcRxFeeStatusByDrugFeeStatus(
                    f[0] == '1', f[1] == '1', f[2] == '1', f[3] == '1').name(), c[0]);
        }
    }

    @Test
    void knownRiskSign() {
        // Codes are strings: "0" is unSign and "1" counts as signed. Any other code, null
        // included, throws with the value in the message.
        assertSame(KnownRiskSignEnum.unSign, KnownRiskSignEnum.getByCode("0"));
        assertTrue(KnownRiskSignEnum.isSign("1"));
        assertFalse(KnownRiskSignEnum.isSign("0"));
        assertFails("是否已知风险并确认签名状态参数不合法：2", () -> KnownRiskSignEnum.getByCode("2"));
        assertFails("是否已知风险并确认签名状态参数不合法：null", () -> KnownRiskSignEnum.isSign(null));
    }

    @Test
    void medicalRecordPropChecks() {
        // Joins the descriptions of the enabled keys with the Chinese enumeration comma, in the
        // order asserted here.
        assertEquals("望闻切诊、辨证、现病史、既往史、家族史、过敏史、主诉、诊断", MedicalRecordPropEnum.getAllEnabledDictKeyDesc());
        // 1000 characters is the limit for xbs, and one more throws. An unlisted key such as
        // other, or a null value, passes.
        String max = "a".repeat(1000);
        MedicalRecordPropEnum.propValueLengthVerify("xbs", max);
        MedicalRecordPropEnum.propValueLengthVerify("other", max + "a");
        MedicalRecordPropEnum.propValueLengthVerify("xbs", null);
        assertFails("病历:现病史的长度不能超过 1000", () -> MedicalRecordPropEnum.propValueLengthVerify("xbs", max + "a"));

        // gms may be blank, but diagnosis may not.
        MedicalRecordPropEnum.propKeyContainsVerify("gms", " ");
        MedicalRecordPropEnum.propKeyContainsVerify("diagnosis", "x");
        assertFails("病历:诊断不能为空", () -> MedicalRecordPropEnum.propKeyContainsVerify("diagnosis", " "));

        // The list form needs both chiefComplaint and diagnosis. An empty or null list fails with
        // the combined message, and a list lacking one names only that one.
        MedicalRecordPropEnum.propKeyContainsVerify(List.of("xbs", "diagnosis", "chiefComplaint"));
        assertFails("主诉、诊断信息必填", () -> MedicalRecordPropEnum.propKeyContainsVerify(Collections.emptyList()));
        assertFails("主诉、诊断信息必填", () -> MedicalRecordPropEnum.propKeyContainsVerify((List<String>) null));
        assertFails("诊断信息必填", () -> MedicalRecordPropEnum.propKeyContainsVerify(List.of("chiefComplaint")));
        assertFails("主诉信息必填", () -> MedicalRecordPropEnum.propKeyContainsVerify(List.of("diagnosis")));
    }

    @Test
    void findLookups() {
        // find returns null, not an exception, for an unknown code.
        assertSame(PayMethodEnum.PAY_MEMBER_CARD, PayMethodEnum.find(5));
        assertNull(PayMethodEnum.find(6));
        assertSame(TradeTypeEnum.BALANCE_REFUND, TradeTypeEnum.find(4));
        assertNull(TradeTypeEnum.find(0));
        assertSame(OptionTypeEnums.REFUND, OptionTypeEnums.find(7));
        assertNull(OptionTypeEnums.find(8));
    }
}

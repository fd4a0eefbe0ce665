/*
 * Forms the base fee row. It holds a status code and treats a blank one as the pending (ds) code.
 * From overridable getters that return null here, it derives the status enum, a pending flag and a
 * generic quantity. gotRxFeeStatusEnum folds a list of rows into one prescription status by
 * checking which statuses occur.
 */
package com.jk.zs.crm.model.dto.patient;

import cn.hutool.core.util.StrUtil;

import com.jk.zs.crm.constant.patient.BillFeeStatusEnum;
import com.jk.zs.crm.constant.patient.FeeRowDsEnum;
import com.jk.zs.crm.constant.patient.ItemFromEnum;
import com.jk.zs.crm.constant.patient.RxFeeStatusEnum;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

public class FeeRowDTO extends RowSortable {
    @ApiModelProperty("商品行的收费状态 1000:待收,1001:已收费,1002:关闭,1003:已退费,1004:已退单")
    String feeBillStatus;

    public String getFeeBillStatus() {
        // Blank covers null, empty and whitespace-only values; all of them read as the ds status
        // code.
        if (StrUtil.isBlank(feeBillStatus)) {
            return String.valueOf(BillFeeStatusEnum.ds.status);
        }
        return feeBillStatus;
    }

    /** 取收费行状态 */
    public BillFeeStatusEnum gotFeeBillStatusEnum () {
        return BillFeeStatusEnum.getByCode(getFeeBillStatus());
    }


    /**
     * 获取门诊（处方）的收费的最终状态，
     * 由是否存在待收、已收、已退费、已退单（含关闭）的收费行计算得出
     */
    public static RxFeeStatusEnum gotRxFeeStatusEnum (List<? extends FeeRowDTO> feeRows) {
        // Each flag scans the whole list, and an empty list leaves all four false. Rows with a
        // blank status already read as ds, so they count as pending.
        boolean dsExists = feeRows.stream().anyMatch(x -> x.gotFeeBillStatusEnum().equals(BillFeeStatusEnum.ds));
        boolean ysExists = feeRows.stream().anyMatch(x -> x.gotFeeBillStatusEnum().equals(BillFeeStatusEnum.ys));
        boolean ytfExists = feeRows.stream().anyMatch(x -> x.gotFeeBillStatusEnum().equals(BillFeeStatusEnum.ytf));
        // Closed (gb) rows are counted with returned-bill (ytd) rows under one flag.
        boolean ytdExists = feeRows.stream().anyMatch(x -> x.gotFeeBillStatusEnum().equals(BillFeeStatusEnum.ytd) || x.gotFeeBillStatusEnum().equals(BillFeeStatusEnum.gb));
        // The call passes ytdExists before ytfExists, which differs from the declaration order
        // above, so keep this argument order when editing.
        return RxFeeStatusEnum.calcRxFeeStatusByDrugFeeStatus(dsExists, ysExists,ytdExists,ytfExists);
    }

    public String getItemFrom(){
        return ItemFromEnum.clinicGoods.name();
    }

    public FeeRowDsEnum gotFeeRowDs(){
        // Gives yes only when the status, after the blank default, maps to ds.
        return BillFeeStatusEnum.ds.equals(BillFeeStatusEnum.getByCode(getFeeBillStatus())) ? FeeRowDsEnum.yes : FeeRowDsEnum.no;
    }

    public Long getRowId(){
        return null;
    }

    public String getUnitCode(){
        return null;
    };

    public Integer getNum(){
        return null;
    };

    public BigDecimal getTcmNum(){
        return null;
    };

    /**
     * 获取通用数量：优先取中药数量，其次取数量，都为空时为0
     */
    public BigDecimal gotGenericNum () {
        // tcmNum wins over num. For example, tcmNum 2.5 with num 3 gives 2.5, num 3 alone gives 3,
        // and neither gives 0. The base getters return null, so a plain FeeRowDTO always yields 0.
        if (getTcmNum() != null){
            return getTcmNum();
        }else if(getNum() != null){
            return new BigDecimal(String.valueOf(getNum()));
        }
        return BigDecimal.ZERO;
    }
}

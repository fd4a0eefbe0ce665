/*
 * Models fee bill statuses as numeric codes with a description and a flag saying whether the
 * status locks the fee. Lookups go through getByCode, which turns string codes into Integer and
 * throws BusinessException for any code not listed; isShowTuiTag, isLock and isUnLock all build on
 * it. The two ForLockedByFeeBill helpers gather the codes or the deduplicated descriptions of
 * every locking status, so 1002 and 1004 contribute a single 已退单 label.
 */
package com.jk.zs.crm.constant.patient;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.jk.zs.crm.exception.BusinessException;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 收费单状态<br/>
 * 待收 1000、已收费 1001、已退单 1002、已退费 1003、已退单 1004、状态异常 9999<br/>
 * 除待收外，其余收费单状态均锁定费用
 */
public enum BillFeeStatusEnum {
    wz(9999, "收费单状态异常", true),//未知
    ds(1000, "待收", false),
    ys(1001, "已收费", true),
    gb(1002, "已退单", true),
    ytd(1004, "已退单", true),
    ytf(1003, "已退费", true);

    public final Integer status;
    public final String desc;
    public final boolean lockedByFeeBill;

    BillFeeStatusEnum(Integer status, String desc, boolean lockedByFeeBill) {
        this.status = status;
        this.desc = desc;
        this.lockedByFeeBill = lockedByFeeBill;
    }

    /**
     * 是否显示退单
     */
    public static boolean isShowTuiTag(String statusCode) {
        // Unknown codes throw BusinessException and non-numeric text throws NumberFormatException,
        // so only 1002, 1003 and 1004 yield true.
        BillFeeStatusEnum that = getByCode(statusCode);
        return that.equals(gb) || that.equals(ytd) || that.equals(ytf);
    }

    /**
     * 是否显示退标识（1是 0否）
     */
    public static int getShowTuiTag(String statusCode) {
        return isShowTuiTag(statusCode) ? 1 : 0;
    }

    public static boolean isLock(String status) {
        // A blank status is rejected here; a non-numeric one fails in Integer.parseInt instead.
        if (StrUtil.isBlank(status)) {
            throw new BusinessException("参数[feeBillStatus]不能为空");
        }
        return getByCode(Integer.parseInt(status)).lockedByFeeBill;
    }

    public static boolean isLock(Integer status) {
        // A null Integer becomes the text "null", which is not blank, so parseInt throws.
        return isLock(String.valueOf(status));
    }

    public static boolean isUnLock(String status) {
        return !getByCode(status).lockedByFeeBill;
    }

    public static BillFeeStatusEnum getByCode(String code) {
        return getByCode(Integer.valueOf(code));
    }

    public static BillFeeStatusEnum getByCode(Integer code) {
        return Arrays.stream(values()).filter(x -> NumberUtil.compare(x.status, code) == 0)
                .findFirst()
                .orElseThrow(() -> new BusinessException("收费单状态不存在: " + code));
    }

    public static List<Integer> getStatusCodesForLockedByFeeBill() {
        return Arrays.stream(values()).filter(x -> x.lockedByFeeBill).map(x -> x.status).distinct().collect(Collectors.toList());
    }

    public static String getStatusDescForLockedByFeeBill() {
        return Arrays.stream(values()).filter(x -> x.lockedByFeeBill).map(x -> x.desc).distinct().collect(Collectors.joining("、"));
    }

    /**
     * 是否可以收费
     */
    public static boolean isFeeReceivable(String statusCode) {
        // Compares raw strings, so only the exact codes 1002, 1004 and 9999 are refused; anything
        // else, including null or unknown codes, counts as receivable.
        return !String.valueOf(gb.status).equals(statusCode)
                && !String.valueOf(ytd.status).equals(statusCode)
                && !String.valueOf(wz.status).equals(statusCode);
    }

}

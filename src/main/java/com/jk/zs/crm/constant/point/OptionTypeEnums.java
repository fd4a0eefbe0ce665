/*
 * Lists seven kinds of point-account operations, each with an integer code and a label, from
 * manual deduction and grant to clearing, consuming and refunding. find maps a stored code back to
 * its constant.
 */
package com.jk.zs.crm.constant.point;

public enum OptionTypeEnums {
    EXCHANGE(1, "人工抵扣"),
    SEND(2, "人工发放"),
    ACCUMULATE(3, "积分累计"),
    CLEAN(4, "积分清零"),
    CONSUME(5, "积分消费"),
    RETURN(6, "积分退还"),
    REFUND(7, "退款扣减"),
    ;

    /**
     * Scans values() in declaration order. Returns null when no code matches, and throws
     * NullPointerException for a null val because equals is called on it.
     */
    public static OptionTypeEnums find(Integer val){
        for (OptionTypeEnums optionTypeEnum : OptionTypeEnums.values()) {
            if (val.equals(optionTypeEnum.getValue())) {
                return optionTypeEnum;
            }
        }
        return null;
    }

    private Integer value;
    private String desc;

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }


    OptionTypeEnums() {
    }

    OptionTypeEnums(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}

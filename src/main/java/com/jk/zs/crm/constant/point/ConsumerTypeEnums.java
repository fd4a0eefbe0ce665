/*
 * Lists the four point transaction kinds tied to charge slips and refund slips. Each carries an
 * integer code and a label, and there is no lookup from a code back to a constant.
 */
package com.jk.zs.crm.constant.point;

public enum ConsumerTypeEnums {
    CONSUMER_DEDUCTION(1, "收费单抵扣"),
    CONSUMER_SEND(2, "收费单赠送"),
    REFUND_DEDUCTION(3, "退费单抵扣"),
    REFUND_SEND(4, "退费单赠送"),
    ;
    private Integer value;
    private String desc;

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }


    ConsumerTypeEnums() {
    }

    ConsumerTypeEnums(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}

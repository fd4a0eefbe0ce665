/*
 * Maps trade type codes 1 to 4 (refund, consume, recharge, stored-value refund) to labels; find
 * resolves a code back to its constant.
 */
package com.jk.zs.crm.constant.member;

public enum TradeTypeEnum {
    REFUND (1,"退款"),
    CONSUME (2,"消费"),
    RECHARGE (3,"充值"),
    BALANCE_REFUND (4,"退储蓄金"),
    ;

    private Integer value;

    private String desc;

    /**
     * Returns null for an unknown code; a null val throws NullPointerException.
     */
    public static TradeTypeEnum find(Integer val) {
        for (TradeTypeEnum tradeTypeEnum : TradeTypeEnum.values()) {
            if (val.equals(tradeTypeEnum.getValue())) {
                return tradeTypeEnum;
            }
        }
        return null;
    }

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    
    TradeTypeEnum() {
    }

    TradeTypeEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}

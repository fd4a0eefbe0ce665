/*
 * Maps payment method codes 1 to 5 to their Chinese labels; find resolves a code back to its
 * constant.
 */
package com.jk.zs.crm.constant.member;

public enum PayMethodEnum {
    PAY_QRCODE (1,"扫码"),
    PAY_CASH (2,"现金"),
    PAY_WX(3,"微信"),
    PAY_ZFB(4,"支付宝"),
    PAY_MEMBER_CARD(5,"会员卡");

    private Integer value;

    private String desc;

    /**
     * Returns null for an unknown code; a null val throws NullPointerException since equals is
     * called on it.
     */
    public static PayMethodEnum find(Integer val) {
        for (PayMethodEnum payMethodEnum : PayMethodEnum.values()) {
            if (val.equals(payMethodEnum.getValue())) {
                return payMethodEnum;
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

    
    PayMethodEnum() {
    }

    PayMethodEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}

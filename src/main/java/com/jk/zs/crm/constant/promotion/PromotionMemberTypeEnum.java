/*
 * Defines the special member-type selectors for promotions, keyed by zero or negative Long ids: 0
 * is all patients, -1 is non-members, -2 is all members. Each also has a string code and a label.
 */
package com.jk.zs.crm.constant.promotion;

public enum PromotionMemberTypeEnum {
    ALL_PATIENT(0L, "all_patient", "全部患者"),
    NOT_MEMBER(-1L, "not_member", "非会员(普通患者)"),
    ALL_MEMBER(-2L, "all_member", "全部会员"),
    ;
    /**
     * These fields are public, so callers can read them directly as well as through the getters.
     */
    public Long type;
    public String code;
    public String desc;



    public Long getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    PromotionMemberTypeEnum() {
    }

    PromotionMemberTypeEnum(Long type, String code, String desc) {
        this.type = type;
        this.code = code;
        this.desc = desc;
    }
}

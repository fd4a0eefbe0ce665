/*
 * Maps the codes "1" and "0" for the risk-acknowledged signature flag; getByCode throws
 * BusinessException on any other value.
 */
package com.jk.zs.crm.constant.patient;

import com.jk.zs.crm.exception.BusinessException;

/**
 * PC端审方：【处用药分析】了解风险并确认状态
 */
public enum KnownRiskSignEnum {
    sign("1"),
    unSign("0");

    public final String code;

    KnownRiskSignEnum(String code) {
        this.code = code;
    }

    public static KnownRiskSignEnum getByCode(String code) {
        for (KnownRiskSignEnum knownRiskSignEnum : values()) {
            if (knownRiskSignEnum.code.equals(code)) {
                return knownRiskSignEnum;
            }
        }
        throw new BusinessException("是否已知风险并确认签名状态参数不合法：" + code);
    }

    public static boolean isSign(String value) {
        try {
            // Any failure from getByCode, including its own exception, is rethrown as one
            // BusinessException, so callers get true only for "1".
            return getByCode(value).equals(sign);
        } catch (Throwable e) {
            throw new BusinessException("是否已知风险并确认签名状态参数不合法：" + value);
        }
    }
}

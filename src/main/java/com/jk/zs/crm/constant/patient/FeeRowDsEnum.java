/*
 * Flags whether a fee row is pending; yes() tests for the yes constant.
 */
package com.jk.zs.crm.constant.patient;

/**
 * 收费行是否待收费
 */
public enum FeeRowDsEnum {
    yes, no;

    public boolean yes() {
        return this.equals(yes);
    }
}

/*
 * Names the three sources a fee item can come from.
 */
package com.jk.zs.crm.constant.patient;

/**
 * 费用ITEM来源
 */
public enum ItemFromEnum {
    clinicItem,
    clinicGoods,
    processItem
}

/*
 * Defines the string key used as the member account change lock.
 */
package com.jk.zs.crm.constant.member;

public class MemberAccountConstant {

    /**
     * 会员账户变更锁
     */
    public static final String MEMBER_ACCOUNT_CHANGE_LOCK = "memberAccountChange";
}

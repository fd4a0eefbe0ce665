/*
 * Provides boxed one and zero constants and the Chinese year, month and day markers for age text.
 */
package com.jk.zs.crm.constant.member;

public class PatientConstant {

	public static final Integer NUMBER_ONE = 1;
	public static final Integer NUMBER_ZERO = 0;

	/**
	 * 岁标识
	 */
	public static final String AGE_YEAR = "岁";

	/**
	 * 月标识
	 */
	public static final String AGE_MONTH = "月";

	/**
	 * 天标识
	 */
	public static final String AGE_DAY = "天";
}

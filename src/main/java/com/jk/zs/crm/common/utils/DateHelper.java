/*
 * Converts a Date to a LocalDateTime in the JVM's default time zone, so the same instant reads
 * differently on hosts set to other zones.
 */
package com.jk.zs.crm.common.utils;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

/**
 * 日期转换工具
 */
public class DateHelper {

    /**
     * Date转LocalDateTime(系统时区), null返回null
     */
    public static LocalDateTime date2LocalDateTime(Date date) {
        return date == null ? null : LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
    }
}

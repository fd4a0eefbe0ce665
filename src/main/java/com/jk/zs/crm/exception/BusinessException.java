/*
 * Unchecked exception with an int code and a message built from an SLF4J template, where each {}
 * is filled in order by the next argument. The code stays 0 unless it is set through build or
 * setCode. Example: build(1001, "bad {} of {}", "x", 3) gives the message "bad x of 3" and code
 * 1001.
 */
package com.jk.zs.crm.exception;

import org.slf4j.helpers.MessageFormatter;

public class BusinessException extends RuntimeException {

    private static final long serialVersionUID = -5370184617298137588L;

    private int code;


    public BusinessException(Throwable cause, String temp, Object... args) {
        super(MsgFormatter.getMsg(temp, args), cause);
    }

    public BusinessException(String temp, Object... args) {
        super(MsgFormatter.getMsg(temp, args));
    }

    private BusinessException() {
        super();
    }

    /**
     * msg is still treated as a template, but with no arguments, so any {} in it comes through
     * unchanged.
     */
    public static BusinessException build(int code, String msg) {
        BusinessException ex = new BusinessException(msg);
        ex.setCode(code);
        return ex;
    }

    public static BusinessException build(int code, String msgtemp, Object... args) {
        BusinessException ex = new BusinessException(msgtemp, args);
        ex.setCode(code);
        return ex;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Wraps MessageFormatter.arrayFormat, which replaces placeholders left to right and leaves
     * extra placeholders unfilled.
     */
    private static class MsgFormatter {
        public static String getMsg(String temp, Object... args) {
            return MessageFormatter.arrayFormat(temp, args).getMessage();
        }
    }
}

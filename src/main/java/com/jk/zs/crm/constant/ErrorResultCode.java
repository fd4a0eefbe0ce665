/*
 * Result-code contract; errorMsg falls back to the message unless overridden.
 */
package com.jk.zs.crm.constant;

public interface ErrorResultCode {

    int getCode();

    String getMsg();

    default String getErrorMsg() {
        return getMsg();
    }

}

/*
 * Marker subclass of BaseException. Each constructor hands its arguments to the matching parent
 * constructor, and the no-arg and errorMsg-only forms use BaseResultCode.IGNORE_ERROR as the
 * result code.
 */
package com.jk.zs.crm.exception;

import com.jk.zs.crm.constant.BaseResultCode;
import com.jk.zs.crm.constant.ErrorResultCode;

/**
 * 用于标记需要忽略的异常
 */
public class IgnoreException extends BaseException {

    public IgnoreException() {
        super(BaseResultCode.IGNORE_ERROR);
    }

    public IgnoreException(ErrorResultCode resultCode) {
        super(resultCode);
    }

    /**
     * errorMsg replaces the detail text of IGNORE_ERROR, while its code and message are kept.
     */
    public IgnoreException(String errorMsg) {
        super(BaseResultCode.IGNORE_ERROR, errorMsg);
    }

    public IgnoreException(ErrorResultCode resultCode, String errorMsg) {
        super(resultCode, errorMsg);
    }

    public IgnoreException(String code, String msg, String errorMsg) {
        super(code, msg, errorMsg);
    }
}

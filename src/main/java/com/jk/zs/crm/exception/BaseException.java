/*
 * Unchecked exception that carries a string code, a user-facing msg (also passed up as the
 * exception message) and a separate errorMsg detail. The no-arg form takes all three from
 * BaseResultCode.FAILURE, and the ErrorResultCode forms take them from the given result code. The
 * raw-string form stores its arguments as given. Numeric result codes are kept in their
 * String.valueOf form.
 */
package com.jk.zs.crm.exception;

import com.jk.zs.crm.constant.BaseResultCode;
import com.jk.zs.crm.constant.ErrorResultCode;

public class BaseException extends RuntimeException {

	private static final long serialVersionUID = 2009767895161832954L;
	
	private String code;

	private String msg;

	private String errorMsg;

	public BaseException() {
		super(BaseResultCode.FAILURE.getMsg());
		this.code =String.valueOf(BaseResultCode.FAILURE.getCode());
		this.msg =BaseResultCode.FAILURE.getMsg();
        this.errorMsg = BaseResultCode.FAILURE.getErrorMsg();
	}
	
	public BaseException(ErrorResultCode resultCode) {
		super(resultCode.getMsg());
		this.code = String.valueOf(resultCode.getCode());
		this.msg = resultCode.getMsg();
        this.errorMsg = resultCode.getErrorMsg();
	}

    /**
     * Keeps the result code's code and message, but replaces its own errorMsg with the caller's
     * text.
     */
    public BaseException(ErrorResultCode resultCode, String errorMsg) {
        super(resultCode.getMsg());
        this.code = String.valueOf(resultCode.getCode());
        this.msg = resultCode.getMsg();
        this.errorMsg = errorMsg;
    }

	public BaseException(String code, String msg, String errorMsg) {
		super(msg);
		this.code = code;
		this.msg = msg;
		this.errorMsg = errorMsg;
	}

	public String getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

}

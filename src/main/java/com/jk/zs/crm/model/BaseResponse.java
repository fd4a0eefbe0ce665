/*
 * Generic API response envelope with a status code, a user-facing message, error detail, optional
 * timing records, a payload, a success flag and a creation timestamp. Static factories are the
 * main way to build one. The success forms set code 200 and success true. The failure forms leave
 * success false and use either -1 or a given code. Forms that take a Throwable store its stack
 * trace, cut to 1024 characters, as errorMsg. Setters return this so calls chain. The nested
 * builder covers only code, message, errorMsg, timestamp and data.
 */
package com.jk.zs.crm.model;

import com.jk.zs.crm.constant.BaseResultCode;

import io.swagger.annotations.ApiModelProperty;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

public class BaseResponse<T> implements Serializable {

	private static final long serialVersionUID = 2514076590560325794L;

	/**
	 * Codes the factories fill in: -1 for failures given no explicit code, 200 for every success
	 * form.
	 */
	public static final int CODE_FAILED = -1;
	public static final int CODE_SUCCESS = 200;
	public static final int CODE_LOGOUT = 401;

	@ApiModelProperty(value = "返回状态码 200 正常, -1 通用失败")
	private int code;

	@ApiModelProperty(value = "前端提示内容")
	private String message;

	@ApiModelProperty(value = "堆栈错误信息")
	private String errorMsg;

	@ApiModelProperty(value = "请求执行耗时记录")
	private List<String> timeRecords;

	@ApiModelProperty(value = "返回数据")
	private T data;

	@ApiModelProperty(value = "是否成功")
	private boolean success;


	/**
	 * Defaults to the construction time. The public constructor, and so the builder, overwrites it
	 * with the given value, which is null if the builder's timestamp is never called.
	 */
	private LocalDateTime timestamp = LocalDateTime.now();


	public int getCode() {
		return code;
	}


	public String getMessage() {
		return message;
	}


	public String getErrorMsg() {
		return errorMsg;
	}


	public List<String> getTimeRecords() {
		return timeRecords;
	}


	public T getData() {
		return data;
	}


	public boolean isSuccess() {
		return success;
	}


	public BaseResponse<T> setCode(int code) {
		this.code = code;
		return this;
	}


	public BaseResponse<T> setMessage(String message) {
		this.message = message;
		return this;
	}


	public BaseResponse<T> setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
		return this;
	}


	public BaseResponse<T> setTimeRecords(List<String> timeRecords) {
		this.timeRecords = timeRecords;
		return this;
	}


	public BaseResponse<T> setData(T data) {
		this.data = data;
		return this;
	}


	public BaseResponse<T> setSuccess(boolean success) {
		this.success = success;
		return this;
	}

	/**
	 * Private, so outside code must go through the factories, the builder or the full constructor.
	 * Factory-made responses start here with success false and the current time.
	 */
	private BaseResponse() {
		super();
	}

	/**
	 * Does not set success, so a response from here or from the builder reports false even with
	 * code 200.
	 */
	public BaseResponse(int code, String message, String errorMsg, LocalDateTime timestamp, T data) {
		super();
		this.code = code;
		this.message = message;
		this.errorMsg = errorMsg;
		this.timestamp = timestamp;
		this.data = data;
	}

	public static <T> BaseResponseBuilder<T> builder() {
		return new BaseResponseBuilder<>();
	}


	public static class BaseResponseBuilder<T> {
		private int code;
		private String message;
		private String errorMsg;
		private LocalDateTime timestamp;
		private T data;

		BaseResponseBuilder() {
		}

		public BaseResponseBuilder<T> code(int code) {
			this.code = code;
			return this;
		}

		public BaseResponseBuilder<T> message(String message) {
			this.message = message;
			return this;
		}

		public BaseResponseBuilder<T> errorMsg(String errorMsg) {
			this.errorMsg = errorMsg;
			return this;
		}

		public BaseResponseBuilder<T> timestamp(LocalDateTime timestamp) {
			this.timestamp = timestamp;
			return this;
		}

		public BaseResponseBuilder<T> data(T data) {
			this.data = data;
			return this;
		}

		/**
		 * Passes the collected values to the public constructor. Any field never set stays 0 or
		 * null, including timestamp.
		 */
		public BaseResponse<T> build() {
			return new BaseResponse<>(code, message, errorMsg, timestamp, data);
		}

		@Override
		public String toString() {
			return "BaseResponse.BaseResponseBuilder(code=" + this.code + ", message=" + this.message + ", errorMsg=" + this.errorMsg + ", timestamp=" + this.timestamp + ", data=" + this.data + ")";
		}
	}

	/**
	 * Puts the same text into both message and errorMsg.
	 */
	public static <T> BaseResponse<T> failure(String message) {
		return new BaseResponse<T>().setCode(CODE_FAILED).setMessage(message).setErrorMsg(message);
	}

	/**
	 * Copies code, message and errorMsg from the result code, and success stays false.
	 */
	public static <T> BaseResponse<T> failure(BaseResultCode resultCode) {
		BaseResponse<T> response = new BaseResponse<>();
		response.setCode(resultCode.getCode());
		response.setMessage(resultCode.getMsg());
		response.setErrorMsg(resultCode.getErrorMsg());

		return response;
	}

	/**
	 * The errorMsg argument ends up in the message field, and the errorMsg field stays null.
	 */
	public static <T> BaseResponse<T> failure(int code, String errorMsg, T data) {
		return new BaseResponse<T>().setCode(code).setMessage(errorMsg).setData(data);
	}

    public static <T> BaseResponse<T> failure(String message, Throwable throwable) {
        return new BaseResponse<T>().setCode(CODE_FAILED).setMessage(message)
                .setErrorMsg(getExceptionAllInfo(throwable));
    }

	public static <T> BaseResponse<T> failure(int code, String message) {
		return new BaseResponse<T>().setCode(code).setMessage(message);
	}

	public static <T> BaseResponse<T> failure(String message, T data, Throwable throwable) {
		return new BaseResponse<T>().setCode(CODE_FAILED).setMessage(message).setData(data).setErrorMsg(getExceptionAllInfo(throwable));
	}

	public static <T> BaseResponse<T> failure(int code, String message, Throwable throwable) {
		return new BaseResponse<T>().setCode(code).setMessage(message).setErrorMsg(getExceptionAllInfo(throwable));
	}

	public static <T> BaseResponse<T> failure(int code, String message, T data, Throwable throwable) {
		return new BaseResponse<T>().setCode(code).setMessage(message).setData(data).setErrorMsg(getExceptionAllInfo(throwable));
	}


	public static <T> BaseResponse<T> success(T data) {
		return new BaseResponse<T>().setCode(CODE_SUCCESS).setData(data).setSuccess(true);
	}


	/**
	 * Sets the same fields as failure(int, String, T), with the arguments in a different order.
	 */
	public static <T> BaseResponse<T> failure(T data, int code, String message) {
		return new BaseResponse<T>().setCode(code).setMessage(message).setData(data);
	}

	public static <T> BaseResponse<T> success(String message, T data) {
		return new BaseResponse<T>().setCode(CODE_SUCCESS).setMessage(message).setData(data).setSuccess(true);
	}

	public static <T> BaseResponse<T> success() {
		return new BaseResponse<T>().setCode(CODE_SUCCESS).setSuccess(true);
	}


	/**
	 * Prints the full stack trace, causes included, into an in-memory stream and returns it as
	 * text in the platform default charset. If that throws, it returns the exception's message
	 * instead.
	 */
	private static String getExceptionAllInfo(Throwable ex) {
		PrintStream pout = null;
		String ret = "";
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			pout = new PrintStream(out);
			ex.printStackTrace(pout);
			ret = out.toString();
			out.close();
		} catch (Exception e) {
			return ex.getMessage();
		} finally {
			// Closing the PrintStream also closes the byte stream it wraps.
			if (pout != null) {
				pout.close();
			}
		}
		// Example: a 3000-character trace keeps only its first 1024 characters, and a
		// 500-character trace is returned whole.
		return ret.length() > 1024 ? ret.substring(0, 1024) : ret;
	}

	@Override
	public String toString() {
		// timestamp is not included in this text.
		return "BaseResponse [code=" + code + ", message=" + message + ", errorMsg=" + errorMsg + ", timeRecords=" + timeRecords + ", data=" + data + ", success=" + success + "]";
	}
}

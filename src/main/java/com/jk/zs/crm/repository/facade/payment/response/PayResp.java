/*
 * Result returned inside the BaseResponse of PaymentApi.pay. It echoes the order code and adds the
 * payment serial number and status.
 */
package com.jk.zs.crm.repository.facade.payment.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@ApiModel("支付响应内容")
@Data
public class PayResp {
	
	@ApiModelProperty(value = "订单号")
	private String orderCode;
	
	/**
	 * This gateway id is a String, while PayReq.gatewayId is a Long.
	 */
	@ApiModelProperty(value = "支付网关Id")
	private String payConfigId;
	
	@ApiModelProperty(value = "支付流水号")
	private String reqSeqId;
	
	/**
	 * Declared as Object, so callers must check its actual shape before reading it.
	 */
	@ApiModelProperty(value = "三方创建支付返回信息，扩展字段")
	private Object returnObj;
	
	@ApiModelProperty(value = "状态编码: 0-待支付, 1-支付中, 2-支付成功, 3-支付失败")
	private Integer status;
	
	
}

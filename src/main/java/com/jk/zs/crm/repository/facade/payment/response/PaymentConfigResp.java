/*
 * One gateway entry in the list returned by PaymentApi.queryPaymentConfig. It carries display data
 * plus the id that PayReq.gatewayId takes.
 */
package com.jk.zs.crm.repository.facade.payment.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@ApiModel("网关响应参数")
@Data
public class PaymentConfigResp implements Serializable {

	@ApiModelProperty(value = "支付网关Id")
	private Long gatewayId;
	
	@ApiModelProperty(value = "支付网关名称")
	private String gatewayName;
	
	/**
	 * The client shows this URL as is.
	 */
	@ApiModelProperty(value = "支付图标url,直接显示")
	private String iconUrl;
	
	@ApiModelProperty(value = "支付渠道编码：huifu|alipay|wxpay")
	private String paymentChannelCode;
	
	@ApiModelProperty(value = "支付渠道名称")
	private String paymentChannelName;
	
	/**
	 * The allowed values listed here leave out OFFLINE, which PaymentConfigReq accepts.
	 */
	@ApiModelProperty(value = "终端类型 PC|APP|H5|WX_MINI_PROGRAM")
	private String terminalType;
	
	
}

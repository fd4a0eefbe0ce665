/*
 * Request body sent by PaymentApi.pay, with accessors generated by Lombok @Data. Two fields have
 * defaults, so a bare instance describes a recharge unless a caller sets them.
 */
package com.jk.zs.crm.repository.facade.payment.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;

@ApiModel("支付参数")
@Data
public class PayReq {

    @ApiModelProperty(value = "支付授权码")
    private String authCode;
    @ApiModelProperty(value = "支付网关Id")
    private Long gatewayId;

    /**
     * Stays as this description when no setter call replaces it.
     */
    @ApiModelProperty(value = "商品描述")
    private String goodsDesc ="充值";

    @ApiModelProperty(value = "操作员ID,示例值(300001)")
    private Long operatorId;

    @ApiModelProperty(value = "操作人员姓名,示例值(张三)")
    private String operatorName;

    @ApiModelProperty(value = "订单号")
    private String orderCode;

    /**
     * The default of 0 is the recharge code, which matches the goodsDesc default.
     */
    @ApiModelProperty(value = "订单类型: 0-充值，1-支付")
    private Integer orderType = 0;

    /**
     * The amount is in fen, so 12.34 yuan is sent as 1234.
     */
    @ApiModelProperty(value = "支付金额，分为单位")
    private BigDecimal paidAmount;

    @ApiModelProperty(value = "系统名(目前非必须)")
    private Long systemId;



}

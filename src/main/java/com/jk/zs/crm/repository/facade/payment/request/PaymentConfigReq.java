/*
 * Request body for PaymentApi.queryPaymentConfig, which narrows the gateway lookup by clinic and
 * terminal type.
 */
package com.jk.zs.crm.repository.facade.payment.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * Implements Serializable, so instances can also be serialized by Java.
 */
@ApiModel("网关配置请求参数")
@Data
public class PaymentConfigReq implements Serializable {

    /**
     * 诊所ID
     */
    @ApiModelProperty(value = "诊所ID")
    private Long clinicId;

    /**
     * 终端类型 OFFLINE|PC|APP|H5|WX_MINI_PROGRAM
     */
    @ApiModelProperty(value = "终端类型 OFFLINE|PC|APP|H5|WX_MINI_PROGRAM")
    private String terminalType;
}

/*
 * Declares a Feign client that Spring Cloud OpenFeign turns into a proxy, sending each call as an
 * HTTP POST with a JSON body to the service registered as zs-payment-server. queryPaymentConfig
 * returns gateway entries whose Long gatewayId has the same type as the gatewayId field that pay's
 * request carries.
 */
package com.jk.zs.crm.repository.facade.payment;

import com.jk.zs.crm.model.BaseResponse;
import com.jk.zs.crm.repository.facade.payment.request.PayReq;
import com.jk.zs.crm.repository.facade.payment.request.PaymentConfigReq;
import com.jk.zs.crm.repository.facade.payment.response.PayResp;
import com.jk.zs.crm.repository.facade.payment.response.PaymentConfigResp;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The path prefix goes before every mapping, so pay is posted to
 * /zs-payment-server/cloud/payment/create/pay.
 */
@FeignClient(value = "zs-payment-server", path = "/zs-payment-server/cloud")
@Api(value = "支付服务 api", tags = "支付服务 api")
public interface PaymentApi {

    /**
     * Unlike pay, this path starts with /api.
     */
    @PostMapping(value = "/api/payment/gateway/query/config")
    @ApiOperation("获取支付网关")
    BaseResponse<List<PaymentConfigResp>> queryPaymentConfig(@RequestBody PaymentConfigReq paymentConfigReq);

    @ApiOperation(value = "支付")
    @PostMapping(value = "/payment/create/pay")
    BaseResponse<PayResp> pay(@RequestBody PayReq req);


}

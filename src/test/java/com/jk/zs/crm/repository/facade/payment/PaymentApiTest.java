/*
 * Calls PaymentApi over Feign against the servers started by StandInServers, whose fixed data uses
 * ids in the 98_000_xxx range. The test first asks for the payment gateways of one clinic on the
 * PC terminal. It then pays an order through the first gateway returned, so the pay step depends
 * on the ids the config query gives back.
 */
package com.jk.zs.crm.repository.facade.payment;

import com.jk.zs.crm.repository.facade.payment.request.PayReq;
import com.jk.zs.crm.repository.facade.payment.request.PaymentConfigReq;
import com.jk.zs.crm.repository.facade.payment.response.PayResp;
import com.jk.zs.crm.repository.facade.payment.response.PaymentConfigResp;
import com.jk.zs.crm.stub.StandInServers;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * J28: PaymentApi through Feign against the zs-payment-server stand-in (ids 98_000_xxx).
 */
@SpringBootTest
class PaymentApiTest extends StandInServers {

    @Autowired
    private PaymentApi paymentApi;

    @Test
    void findsGatewaysAndTakesPaymentUnpaid() {
        PaymentConfigReq cfg = new PaymentConfigReq();
        cfg.setClinicId(98_000_001L);
        cfg.setTerminalType("PC");
        List<PaymentConfigResp> gateways = paymentApi.queryPaymentConfig(cfg).getData();
        // The clinic has two gateways, listed 98_000_501 then 98_000_502, and the second uses the
        // alipay channel.
        assertEquals(List.of(98_000_501L, 98_000_502L),
                gateways.stream().map(PaymentConfigResp::getGatewayId).collect(Collectors.toList()));
        assertEquals("alipay", gateways.get(1).getPaymentChannelCode());

        PayReq pay = new PayReq();
        pay.setGatewayId(gateways.get(0).getGatewayId());
        pay.setOrderCode("J28-98000001");
        pay.setPaidAmount(new BigDecimal("1250"));
        // The response echoes the order code. It gives the chosen gateway id back as the string
        // payConfigId "98000501".
        PayResp resp = paymentApi.pay(pay).getData();
        assertEquals("J28-98000001", resp.getOrderCode());
        assertEquals("98000501", resp.getPayConfigId());
        // The test expects status 0, the state its name calls unpaid.
        assertEquals(0, resp.getStatus());
    }
}

package com.jk.zs.crm.stub;

import com.fasterxml.jackson.core.type.TypeReference;
import com.jk.zs.crm.model.BaseResponse;
import com.jk.zs.crm.repository.facade.payment.request.PayReq;
import com.jk.zs.crm.repository.facade.payment.request.PaymentConfigReq;
import com.jk.zs.crm.repository.facade.payment.response.PayResp;
import com.jk.zs.crm.repository.facade.payment.response.PaymentConfigResp;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

/**
 * Stand-in for zs-payment-server (the payment service, a billing service), which PaymentApi calls
 * under /zs-payment-server/cloud. Gateways come from stub/payment-gateways.json (each with the
 * clinicId it serves); a payment is answered unpaid (status 0).
 * Start alone: port from -Dstub.payment.port or STUB_PAYMENT_PORT (default 18082).
 */
public class PaymentServerStub {

    private static final String BASE = "/zs-payment-server/cloud";

    /** Gateway rows of the data file: a PaymentConfigResp plus the clinic it serves. */
    static class Gateway extends PaymentConfigResp {
        public Long clinicId;
    }

    private final List<Gateway> gateways;
    private final AtomicLong seq = new AtomicLong();

    public PaymentServerStub() throws IOException {
        try (InputStream in = PaymentServerStub.class.getResourceAsStream("/stub/payment-gateways.json")) {
            gateways = StubHttp.JSON.readValue(in, new TypeReference<List<Gateway>>() { });
        }
    }

    public static HttpServer start(int port) throws IOException {
        PaymentServerStub stub = new PaymentServerStub();
        return StubHttp.start(port, ex -> {
            String path = StubHttp.path(ex);
            if (path.equals(BASE + "/api/payment/gateway/query/config")) {
                return stub.config(StubHttp.body(ex, new TypeReference<PaymentConfigReq>() { }));
            }
            if (path.equals(BASE + "/payment/create/pay")) {
                return stub.pay(StubHttp.body(ex, new TypeReference<PayReq>() { }));
            }
            return null;
        });
    }

    BaseResponse<List<PaymentConfigResp>> config(PaymentConfigReq req) {
        return BaseResponse.success(gateways.stream()
                .filter(g -> Objects.equals(g.clinicId, req.getClinicId()) && Objects.equals(g.getTerminalType(), req.getTerminalType()))
                .map(g -> StubHttp.JSON.convertValue(g, PaymentConfigResp.class))
                .collect(Collectors.toList()));
    }

    BaseResponse<PayResp> pay(PayReq req) {
        if (gateways.stream().noneMatch(g -> Objects.equals(g.getGatewayId(), req.getGatewayId()))) {
            return BaseResponse.failure("支付网关不存在: " + req.getGatewayId());
        }
        PayResp resp = new PayResp();
        resp.setOrderCode(req.getOrderCode());
        resp.setPayConfigId(String.valueOf(req.getGatewayId()));
        resp.setReqSeqId("STUB" + seq.incrementAndGet());
        resp.setStatus(0);
        return BaseResponse.success(resp);
    }

    public static void main(String[] args) throws IOException {
        int port = StubHttp.port("stub.payment.port", "STUB_PAYMENT_PORT", 18082);
        start(port);
        System.out.println("zs-payment-server stand-in on http://127.0.0.1:" + port + BASE);
    }
}

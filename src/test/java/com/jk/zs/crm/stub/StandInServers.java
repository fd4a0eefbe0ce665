package com.jk.zs.crm.stub;

import com.sun.net.httpserver.HttpServer;

import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Base of the tests that call the stand-ins: starts both once on free local ports and points the
 * Feign clients at them (one shared context for all such tests).
 */
public abstract class StandInServers {

    private static HttpServer saas;
    private static HttpServer payment;

    @DynamicPropertySource
    static synchronized void standInUrls(DynamicPropertyRegistry registry) throws Exception {
        if (saas == null) {
            saas = SaasClinicStub.start(0);
            payment = PaymentServerStub.start(0);
        }
        registry.add("spring.cloud.discovery.client.simple.instances.zs-saas-api[0].uri",
                () -> "http://127.0.0.1:" + saas.getAddress().getPort());
        registry.add("spring.cloud.discovery.client.simple.instances.zs-payment-server[0].uri",
                () -> "http://127.0.0.1:" + payment.getAddress().getPort());
    }
}

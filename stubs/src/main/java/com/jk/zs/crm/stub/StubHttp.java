package com.jk.zs.crm.stub;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.function.Function;

/**
 * Shared plumbing of the stand-ins in this package: a JDK HTTP server on 127.0.0.1 that hands each
 * request to a route function and writes its answer as JSON.
 */
final class StubHttp {

    static final ObjectMapper JSON = new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            .enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS);

    private StubHttp() {
    }

    /**
     * Starts a server on the port (0 picks a free one); route gets the exchange and returns the
     * object to answer, or null for 404.
     */
    static HttpServer start(int port, Function<HttpExchange, Object> route) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> {
            byte[] body = null;
            int status = 500;
            try {
                Object answer = route.apply(ex);
                status = answer == null ? 404 : 200;
                body = answer == null ? null : JSON.writeValueAsBytes(answer);
            } catch (Exception e) {
                body = null;
            }
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(status, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(body);
                }
            }
            ex.close();
        });
        server.start();
        return server;
    }

    /** The request path with repeated slashes folded. */
    static String path(HttpExchange ex) {
        return ex.getRequestURI().getPath().replaceAll("/+", "/");
    }

    static <T> T body(HttpExchange ex, TypeReference<T> type) {
        try (InputStream in = ex.getRequestBody()) {
            return JSON.readValue(in, type);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Port from a system property, else an environment variable, else the default. */
    static int port(String property, String env, int def) {
        String v = System.getProperty(property, System.getenv(env));
        return v == null || v.isBlank() ? def : Integer.parseInt(v.trim());
    }
}

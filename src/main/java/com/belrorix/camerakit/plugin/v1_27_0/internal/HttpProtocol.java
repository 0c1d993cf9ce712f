package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Application protocols, named as in ALPN; toString gives the ALPN name.
 */
public enum HttpProtocol {
    HTTP_1_0("http/1.0"),
    HTTP_1_1("http/1.1"),
    HTTP_2("h2");

    private final String protocol;

    HttpProtocol(String protocol) {
        this.protocol = protocol;
    }

    @Override
    public final String toString() {
        return protocol;
    }
}

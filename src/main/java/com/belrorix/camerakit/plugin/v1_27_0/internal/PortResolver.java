/*
 * Gives the default port for a client's transport: 80 for plaintext and 443 for TLS.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PortResolver implements PortProvider {

    public final SecureHttpClient url;

    public PortResolver(SecureHttpClient uri) {
        this.url = uri;
    }

    @Override
    public int getPort() {
        SecureHttpClient uri = this.url;
        int key;
        uri.getClass();
        switch (uri.tlsVersion) {
            case PLAINTEXT:
                key = 80;
                break;
            case TLS:
                key = 443;
                break;
            // Any other tlsVersion value throws AssertionError, so each new constant needs a case
            // here.
            default:
                throw new AssertionError(uri.tlsVersion + " not handled");
        }
        return key;
    }

    /**
     * The int argument is ignored, and the call delegates to the one-argument constructor.
     */
    public PortResolver(SecureHttpClient uri, int unused) {
        this(uri);
    }

}

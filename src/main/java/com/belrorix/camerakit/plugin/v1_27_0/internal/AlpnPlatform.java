/*
 * Sets ALPN on TLS sockets through two reflected methods passed in at construction. configureTls
 * turns the requested protocols into their string names, leaving out HTTP/1.0, and sets them on
 * the socket's SSL parameters through the setter. getSelectedProtocol reads the negotiated
 * protocol back from the socket through the getter. Reflection failures from either call are
 * rethrown wrapped in RuntimeException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AlpnPlatform extends ProviderPlatform {
    public final Method alpnSetter;
    public final Method alpnGetter;

    public AlpnPlatform(Provider provider, Method alpnSetter, Method alpnGetter) {
        super(provider);
        this.alpnSetter = alpnSetter;
        this.alpnGetter = alpnGetter;
    }

    @Override
    public final AlpnMode getAlpnSupport() {
        return AlpnMode.ALPN_AND_NPN;
    }

    @Override
    public final void configureTls(SSLSocket socket, String hostname, List protocols) {
        SSLParameters parameters = socket.getSSLParameters();
        ArrayList arrayList = new ArrayList(protocols.size());
        for (HttpProtocol httpProtocol : (List<HttpProtocol>) protocols) {
            // HTTP/1.0 is never offered over ALPN, so it is filtered out of the list that goes to
            // the setter.
            if (httpProtocol != HttpProtocol.HTTP_1_0) {
                arrayList.add(httpProtocol.toString());
            }
        }
        try {
            // The String array is wrapped in Object[] so reflection passes it as a single argument
            // instead of spreading it as varargs.
            this.alpnSetter.invoke(parameters, new Object[]{arrayList.toArray(new String[arrayList.size()])});
            // getSSLParameters returns a copy, so the changed parameters have to be set back on
            // the socket before the ALPN list takes effect.
            socket.setSSLParameters(parameters);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e2) {
            throw new RuntimeException(e2);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        try {
            return (String) this.alpnGetter.invoke(socket);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e2) {
            throw new RuntimeException(e2);
        }
    }
}

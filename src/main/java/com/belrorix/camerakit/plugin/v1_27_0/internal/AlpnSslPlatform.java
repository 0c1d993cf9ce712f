/*
 * SslPlatform variant that negotiates ALPN through three static methods passed in as reflective
 * handles. configureProtocols gives the socket a dynamic proxy that implements both provider
 * interfaces and is backed by an AlpnSelector holding the offered protocol names.
 * getSelectedProtocol later fetches that same proxy and reads the result from its AlpnSelector, so
 * configureProtocols must have run on the socket first. removeSocket drops the socket through the
 * third method.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.net.ssl.SSLSocket;

public final class AlpnSslPlatform extends SslPlatform {
    public final Class clientProviderClass;
    /**
     * Static method that returns the object set on a socket; getSelectedProtocol expects it to be
     * the proxy built in configureProtocols.
     */
    public final Method getAlpnSelected;
    public final Method removeSocketMethod;
    public final Class serverProviderClass;
    public final Method setAlpnProtocols;

    public AlpnSslPlatform(Method method, Method method2, Method method3, Class cls, Class cls2, Provider provider) {
        super(provider);
        this.setAlpnProtocols = method;
        this.getAlpnSelected = method2;
        this.removeSocketMethod = method3;
        this.clientProviderClass = cls;
        this.serverProviderClass = cls2;
    }

    @Override
    public final void configureProtocols(SSLSocket sSLSocket, String hostname, List list) {
        List arrayList = new ArrayList(list.size());
        int size = list.size();
        // HTTP_1_0 is left out of the offered list; the other protocols keep their order and are
        // passed by their toString names.
        for (int i = 0; i < size; i++) {
            HttpProtocol protocol = (HttpProtocol) list.get(i);
            if (protocol != HttpProtocol.HTTP_1_0) {
                arrayList.add(protocol.toString());
            }
        }
        try {
            // A null receiver is used, so setAlpnProtocols must be static. The proxy is defined
            // with SslPlatform's class loader and implements both clientProviderClass and
            // serverProviderClass.
            this.setAlpnProtocols.invoke(null, sSLSocket, Proxy.newProxyInstance(SslPlatform.class.getClassLoader(), new Class[]{this.clientProviderClass, this.serverProviderClass}, new AlpnSelector(arrayList)));
        } catch (InvocationTargetException e) {
            throw new AssertionError(e);
        } catch (IllegalAccessException e2) {
            throw new AssertionError(e2);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        try {
            // The handler is cast to AlpnSelector, which holds only if this socket's object is the
            // proxy made by configureProtocols.
            AlpnSelector invocationHandler = (AlpnSelector) Proxy.getInvocationHandler(this.getAlpnSelected.invoke(null, sSLSocket));
            // Three outcomes: if the selector is not marked unsupported and has no selection, the
            // callback never ran, so this logs and returns null. If it is marked unsupported, this
            // returns null. Otherwise it returns the selected protocol name.
            if (!invocationHandler.unsupported && invocationHandler.selectedProtocol == null) {
                SslPlatform.logger.log(Level.INFO, "ALPN callback dropped: SPDY and HTTP/2 are disabled. Is alpn-boot on the boot class path?");
                return null;
            }
            if (invocationHandler.unsupported) {
                return null;
            }
            return invocationHandler.selectedProtocol;
        } catch (IllegalAccessException e) {
            throw new AssertionError();
        } catch (InvocationTargetException e) {
            throw new AssertionError();
        }
    }

    @Override
    public final TlsExtensionType getPlatformType() {
        return TlsExtensionType.ALPN_AND_NPN;
    }

    @Override
    public final void removeSocket(SSLSocket sSLSocket) {
        try {
            this.removeSocketMethod.invoke(null, sSLSocket);
        } catch (IllegalAccessException e) {
            throw new AssertionError();
        } catch (InvocationTargetException e) {
            // A failure thrown inside the removal call is only logged at FINE, so removeSocket
            // returns normally; an access failure still raises AssertionError.
            SslPlatform.logger.log(Level.FINE, "Failed to remove SSLSocket from Jetty ALPN", e);
        }
    }
}

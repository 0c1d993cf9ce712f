/*
 * Runs as a privileged action and reflectively fetches SSLSocket's public getApplicationProtocol
 * method.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLSocket;

public final class AlpnMethodLookup implements PrivilegedExceptionAction {
    @Override // java.security.PrivilegedExceptionAction
    public final Object run() throws NoSuchMethodException {
        // getMethod throws NoSuchMethodException when the loaded SSLSocket has no such method.
        return SSLSocket.class.getMethod("getApplicationProtocol");
    }
}

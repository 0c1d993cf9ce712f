/*
 * Privileged action that looks up SSLEngine's public no-argument getApplicationProtocol method by
 * reflection, throwing NoSuchMethodException when the runtime lacks it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLEngine;

public final class ApplicationProtocolLookup implements PrivilegedExceptionAction {
    @Override
    public final Object run() throws NoSuchMethodException {
        return SSLEngine.class.getMethod("getApplicationProtocol", new Class[0]);
    }
}

/*
 * Configures TLS sockets through optional reflective methods that may or may not exist on the
 * socket's runtime class. configureTls sets session tickets and the hostname only when a host is
 * given. When the ALPN setter exists, it also hands over the protocol list encoded as
 * length-prefixed names. getSelectedProtocol reads the negotiated protocol back as UTF-8 text, and
 * returns null where the getter is absent or yields null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.charset.Charset;
import java.security.Provider;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class AndroidSocketPlatform extends Platform {
    public final OptionalMethod setUseSessionTickets;
    public final OptionalMethod setHostname;
    public final OptionalMethod getAlpnProtocol;
    public final OptionalMethod setAlpnProtocols;
    public final AlpnMode chainCleaner;

    public AndroidSocketPlatform(OptionalMethod optionalMethod, OptionalMethod optionalMethod2, OptionalMethod optionalMethod3, OptionalMethod optionalMethod4, Provider provider, AlpnMode alpnMode) {
        super(provider);
        this.setUseSessionTickets = optionalMethod;
        this.setHostname = optionalMethod2;
        this.getAlpnProtocol = optionalMethod3;
        this.setAlpnProtocols = optionalMethod4;
        this.chainCleaner = alpnMode;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Platform
    public final AlpnMode getChainCleaner() {
        return this.chainCleaner;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Platform
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        // If this socket class lacks the getter, null is returned rather than invoking it.
        if (this.getAlpnProtocol.getMethod(sSLSocket.getClass()) == null) {
            return null;
        }
        byte[] bArr = (byte[]) this.getAlpnProtocol.invokeRequired(sSLSocket);
        if (bArr != null) {
            Charset charset = java.nio.charset.StandardCharsets.UTF_8;
            return new String(bArr, charset);
        }
        return null;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Platform
    public final void configureTls(SSLSocket sSLSocket, String str, List list) {
        // Session tickets and the hostname are set only for a non-null host, and both go through
        // invokeOptional rather than invokeRequired.
        if (str != null) {
            this.setUseSessionTickets.invokeOptional(sSLSocket, Boolean.TRUE);
            this.setHostname.invokeOptional(sSLSocket, str);
        }
        OptionalMethod optionalMethod = this.setAlpnProtocols;
        if (optionalMethod.getMethod(sSLSocket.getClass()) != null) {
            Object[] objArr = new Object[1];
            Buffer3 buffer = new Buffer3();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                HttpProtocol protocol = (HttpProtocol) list.get(i);
                // HTTP_1_0 is left out of the ALPN list. Each other protocol is written as one
                // length byte followed by its name, so a name of 8 characters becomes the byte 8
                // and then those 8 characters.
                if (protocol != HttpProtocol.HTTP_1_0) {
                    buffer.writeByte(protocol.toString().length());
                    String protocolName = protocol.toString();
                    Intrinsics2.checkNotNullParameter(protocolName, "string");
                    buffer.writeUtf8(protocolName, 0, protocolName.length());
                }
            }
            // The whole buffer is read out as one byte string, which becomes the single argument
            // passed to the ALPN setter.
            objArr[0] = buffer.readByteString(buffer.size);
            this.setAlpnProtocols.invokeRequired(sSLSocket, objArr);
        }
    }
}

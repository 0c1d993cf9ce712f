package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;
import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Reduces the certificate chain a server sent to the chain that was actually trusted, from the
 * server's certificate up to a trusted root.
 */
public abstract class CertificateCleaner {
    public abstract List clean(String hostname, List chain) throws SSLPeerUnverifiedException;
}

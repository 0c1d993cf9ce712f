/*
 * Adapts a certificate-cleaning step to a delegate object reached by reflection. clean turns the
 * chain into an X509Certificate array and invokes the stored method with that array, "RSA" and the
 * hostname, then returns its List result. If the invoked method throws, that failure is rethrown
 * unchecked as an SSLPeerUnverifiedException carrying the cause. Every instance equals every
 * other, and all instances share hash 0, which keeps equals and hashCode consistent.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class TrustManagerExtensionsWrapper extends CertificateCleaner {

  public final Object delegate;
  public final Method checkServerTrustedMethod;

  public TrustManagerExtensionsWrapper(Object delegate, Method checkServerTrustedMethod) {
    this.delegate = delegate;
    this.checkServerTrustedMethod = checkServerTrustedMethod;
  }

  @Override
  public final List clean(String hostname, List chain) {
    try {
      // Copying into an array sized to the list fails with ArrayStoreException if any element is
      // not an X509Certificate.
      X509Certificate[] x509Certificates = (X509Certificate[]) chain.toArray(new X509Certificate[chain.size()]);
      return (List) checkServerTrustedMethod.invoke(delegate, x509Certificates, "RSA", hostname);
    } catch (InvocationTargetException e) {
      SSLPeerUnverifiedException exception = new SSLPeerUnverifiedException(e.getMessage());
      exception.initCause(e);
      // sneakyThrow never returns normally, so the outer throw is never reached; it only lets the
      // method end without a return value.
      throw sneakyThrow(exception);
    } catch (IllegalAccessException e) {
      throw new AssertionError(e);
    }
  }

  @Override public final boolean equals(Object other) {
    return other instanceof TrustManagerExtensionsWrapper;
  }

  @Override public final int hashCode() {
    return 0;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original exception object is thrown unchanged.
    throw (T) thrown;
  }
}

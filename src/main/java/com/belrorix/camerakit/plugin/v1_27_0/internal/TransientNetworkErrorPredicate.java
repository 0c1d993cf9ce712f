/*
 * Decides whether a throwable is transient. It returns true for connect, timeout, unknown-host,
 * interrupted-I/O, socket and SSL exceptions, and for a CallsiteException whose status code value
 * is in RetryableErrorCodes.RETRYABLE_CODES; anything else gives false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;

public final class TransientNetworkErrorPredicate extends FunctionBase implements ValueMapper4 {
   public static final TransientNetworkErrorPredicate INSTANCE = new TransientNetworkErrorPredicate();

   public TransientNetworkErrorPredicate() {
      super(1);
   }

   @Override
   public final Object map(Object value) {
      Throwable it = (Throwable)value;
      Intrinsics.checkNotNullParameter(it, "");
      // The tests use instanceof, so subclasses match too; for example, a SocketTimeoutException
      // also matches through InterruptedIOException. The parameter check rejects a null throwable.
      return it instanceof ConnectException || it instanceof SocketTimeoutException || it instanceof TimeoutException
            || it instanceof UnknownHostException || it instanceof InterruptedIOException
            || it instanceof SocketException || it instanceof SSLException
            || it instanceof CallsiteException && RetryableErrorCodes.RETRYABLE_CODES.contains(((CallsiteException)it).status.code.value());
   }
}

/*
 * Call listener that, when a call closes with a failure, first offers the method and request to
 * retrier.serveFromCache. It forwards the close to the wrapped listener only if the status is OK
 * or the cache did not serve the call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RetriableCallListener extends AbstractHolder6 {

  public final CacheAwareCallback retrier;
  public final MethodDescriptor method;
  public final Object request;
  public final boolean retryable;

  public RetriableCallListener(CacheAwareCallback retrier, MethodDescriptor method, Object request,
      boolean retryable, EventDispatcher listener) {
    super(listener);
    this.retrier = retrier;
    this.method = method;
    this.request = request;
    this.retryable = retryable;
  }

  @Override
  public final void onClose(Metadata trailers, ErrorInfo2 status) {
    Preconditions5.checkNotNullParameter(status, "status");
    Preconditions5.checkNotNullParameter(trailers, "trailers");
    // Short-circuit evaluation means serveFromCache is never called for OK statuses; when it
    // returns true, the close is not forwarded.
    if(status.isOk() || !retrier.serveFromCache(method, request, retryable)) {
      super.onClose(trailers, status);
    }
  }
}

/*
 * Maps an error to a retry path. If the handler's noNetworkException check returns true, the
 * repository completable runs first and then RetryContinuation; otherwise the same error is
 * emitted again.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RetryOnErrorFunction implements ValueMapper2 {
  public final NetworkErrorHandler handler;

  public RetryOnErrorFunction(NetworkErrorHandler handler) {
    super();
    this.handler = handler;
  }

  @Override
  public final Object apply(Object o) {
    Throwable error = (Throwable) o;
    Intrinsics2.checkParameter(error, "error");
    return (Boolean) this.handler.noNetworkException.invoke(error)
            ? new RepositoryCompletable(this.handler.repository).andThen(new RetryContinuation(this.handler))
            : Publisher3.error(error);
  }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** Requests an unbounded amount from each subscription it accepts. */
public enum UnboundedRequester implements ErrorConsumer2 {
  INSTANCE;

  @Override
  public final void accept(Object t) {
    ((Subscription3) t).request(Long.MAX_VALUE);
  }
}

/*
 * Callback contract for a stream that signals only subscription, error and completion.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface Subscriber3 {
  void onSubscribe(Disposable d);

  void onError(Throwable e);

  void onComplete();
}

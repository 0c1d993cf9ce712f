package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Creates and shuts down the executor used by the OkHttp transport. */
public final class OkHttpExecutorPool implements ValueHolder7{

  @Override
  public final Object getValue() {
    // Each call creates a new cached thread pool; setValue shuts a pool down, letting running
    // tasks finish.
    return Executors.newCachedThreadPool(ThreadFactories.newThreadFactory("grpc-okhttp-%d"));
  }

  @Override
  public final void setValue(Object arg) {
    ((ExecutorService) (Executor) arg).shutdown();
  }
}

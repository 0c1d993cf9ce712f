/*
 * Produces the message for a main-thread check: the fixed prefix plus the calling thread's name.
 * It performs no check itself, and the shared INSTANCE holds no state.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MainThreadCheck extends FunctionBase implements Supplier2 {

  public static final MainThreadCheck INSTANCE = new MainThreadCheck();

  public MainThreadCheck() {
    super(0);
  }

  @Override
  public final Object get() {
    StringBuilder sb = new StringBuilder();
    sb.append("Expected to be called on the main thread but was ");
    Thread currentThread = Thread.currentThread();
    sb.append(currentThread.getName());
    return sb.toString();
  }
}

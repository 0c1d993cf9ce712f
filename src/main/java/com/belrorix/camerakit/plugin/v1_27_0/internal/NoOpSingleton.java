/*
 * Shared singleton of AbstractBase7, built with argument 0 and adding no behaviour of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NoOpSingleton extends AbstractBase7 {

  public static final NoOpSingleton INSTANCE = new NoOpSingleton();

  public NoOpSingleton() {
    super(0);
  }
}

/*
 * Shared provider whose provide method returns a new ValueSingleSource around Unit3.INSTANCE on
 * every call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyStateSource implements ComponentProvider {

  public static final EmptyStateSource instance = new EmptyStateSource();

  @Override
  public final LensRequestExecutor provide() {
    Unit3 unit = Unit3.INSTANCE;
    return new ValueSingleSource(unit);
  }
}

/*
 * A singleton supplier whose get builds a new EglContextWrapper, for GLES 3.0 over a fresh
 * Egl14Wrapper, on every call. Nothing is cached between calls.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class GlesContextSupplier extends FunctionBase implements Supplier2 {
  public static final GlesContextSupplier INSTANCE = new GlesContextSupplier();

  public GlesContextSupplier() {
    super(0);
  }

  @Override
  public final Object get() {
    return new EglContextWrapper(GlesVersion.GLES30, new Egl14Wrapper());
  }
}

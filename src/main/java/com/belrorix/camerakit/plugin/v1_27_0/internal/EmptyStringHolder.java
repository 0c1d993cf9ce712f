/*
 * Shared singleton NamedSource constructed with an empty string and 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyStringHolder extends NamedSource {

  public static final EmptyStringHolder INSTANCE = new EmptyStringHolder();

  public EmptyStringHolder() {
    super("", 0);
  }
}

/*
 * SourceWrapper around a ForwardingBase that also stores a SourceOption.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ContextualSource extends SourceWrapper {

  public final SourceOption option;

  public ContextualSource(ForwardingBase base, SourceOption option) {
    super(base);
    this.option = option;
  }
}

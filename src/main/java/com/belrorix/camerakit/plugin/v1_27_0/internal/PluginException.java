/*
 * Unchecked exception that carries only a detail message and no cause.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PluginException extends RuntimeException {
  public PluginException(String detailMessage) {
    super(detailMessage);
  }
}

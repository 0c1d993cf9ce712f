/*
 * Abstract factory that creates a LoadBalancerBase from a request handler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class SessionFactory2 {
  public abstract LoadBalancerBase create(AbstractRequestHandler mapper2);
}

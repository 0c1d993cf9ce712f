/*
 * Abstract handler invoked with a connectivity state and a result object.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractRequestHandler {

  public AbstractRequestHandler() {
    super();
  }

  public abstract void handle(ConnectivityState state, ResultBase result);
}

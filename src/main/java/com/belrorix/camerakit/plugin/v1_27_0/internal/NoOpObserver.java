/*
 * An ErrorListener implementation that adds no members of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NoOpObserver implements ErrorListener {


  public NoOpObserver() {}

}

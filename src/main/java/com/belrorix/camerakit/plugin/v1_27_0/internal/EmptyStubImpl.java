/*
 * Final ErrorListener implementation that declares no fields, constructors or methods of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyStubImpl implements ErrorListener {
}

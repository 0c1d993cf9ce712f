/*
 * Marker interface: a ResponseSupplier subtype that declares no members of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ReactiveAlias extends ResponseSupplier {
}

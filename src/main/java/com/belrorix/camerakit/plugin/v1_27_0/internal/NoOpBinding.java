/*
 * Stateless singleton implementation of ExtensionMarker2 with no members of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NoOpBinding implements ExtensionMarker2 {

    public static final NoOpBinding INSTANCE = new NoOpBinding();

}

/*
 * A single shared Marker9 instance that adds no members of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SilentListener implements Marker9 {
    public static final SilentListener INSTANCE = new SilentListener();

}

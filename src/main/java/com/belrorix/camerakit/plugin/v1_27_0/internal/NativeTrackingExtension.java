package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** A platform tracking extension given to the core as a native handle. */
public final class NativeTrackingExtension implements ExtensionMarker2 {
    public final long nativeExtension;

    public NativeTrackingExtension(long nativeExtension) {
        this.nativeExtension = nativeExtension;
    }
}

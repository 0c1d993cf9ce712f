package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** Default body of {@link ParcelableListener#deliver}: an entry with no metadata field leaves the builder as it is. */
public final class ParcelableListenerDefaults {
    public static void deliver(ParcelableListener listener, MediaMetadataBuilder builder) {
    }
}

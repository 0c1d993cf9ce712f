/*
 * A NamedValue singleton built with the name MEDIA_BLOB and the value 0, shared through INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MediaBlobType extends NamedValue {
    public static final MediaBlobType INSTANCE = new MediaBlobType();

    public MediaBlobType() {
        super("MEDIA_BLOB", 0);
    }
}

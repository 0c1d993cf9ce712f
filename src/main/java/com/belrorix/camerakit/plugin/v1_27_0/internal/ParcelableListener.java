/*
 * A Parcelable callback that receives a MediaMetadataBuilder through deliver.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Parcelable;

public interface ParcelableListener extends Parcelable {
    void deliver(MediaMetadataBuilder builder);
}

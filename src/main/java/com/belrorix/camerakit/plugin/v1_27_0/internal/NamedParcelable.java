/*
 * Abstract parcelable listener carrying a name that doubles as its string form. deliver hands this
 * instance and the metadata to ParcelableListenerDefaults.deliver. describeContents reports 0,
 * meaning no special contents such as file descriptors.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class NamedParcelable implements ParcelableListener {

    public final String name;

    public NamedParcelable(String name) {
        this.name = name;
    }

    @Override
    public void deliver(MediaMetadataBuilder metadata) {
        ParcelableListenerDefaults.deliver(this, metadata);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return name;
    }

}

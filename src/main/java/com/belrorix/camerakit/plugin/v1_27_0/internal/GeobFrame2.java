/*
 * Holds a named frame that carries a raw byte payload. equals and hashCode both use the name and
 * the byte content, so frames whose separate arrays hold equal bytes compare equal and hash alike.
 * writeToParcel writes the name and then the bytes.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Parcel;

import java.util.Arrays;

public final class GeobFrame2 extends NamedParcelable {
    public final byte[] data;

    public GeobFrame2(String id, byte[] data2) {
        super(id);
        this.data = data2;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || GeobFrame2.class != obj.getClass()) {
            return false;
        }
        GeobFrame2 geobFrame2 = (GeobFrame2) obj;
        // Calls equals on this frame's name, so a null name throws NullPointerException here.
        if (!this.name.equals(geobFrame2.name) || !Arrays.equals(this.data, geobFrame2.data)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes the bytes by content, which keeps the hash consistent with the
        // Arrays.equals check.
        return HashUtil.hashCombine(this.name, 527, 31) + Arrays.hashCode(this.data);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeByteArray(this.data);
    }
}

/*
 * Parcelable frame named PRIV that holds an owner string and a byte payload, with equality and
 * hashing based on both contents.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Parcel;

import java.util.Arrays;

public final class PrivFrame extends NamedParcelable {
    public final String owner;
    public final byte[] data;

    public PrivFrame(String owner, byte[] data) {
        super("PRIV");
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PrivFrame.class != obj.getClass()) {
            return false;
        }
        PrivFrame other = (PrivFrame) obj;
        return SampleConstants.areEqual(this.owner, other.owner) && Arrays.equals(this.data, other.data);
    }

    @Override
    public final int hashCode() {
        String str = this.owner;
        int i = 527;
        i = i + (str != null ? str.hashCode() : 0);
        return (i * 31) + Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        // The payload is left out of the text form.
        return this.name + ": owner=" + this.owner;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The owner is written before the bytes, so whatever reads the parcel must use the same
        // order.
        dest.writeString(this.owner);
        dest.writeByteArray(this.data);
    }
}

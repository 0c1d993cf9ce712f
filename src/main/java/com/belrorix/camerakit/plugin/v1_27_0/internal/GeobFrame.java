/*
 * Immutable GEOB frame holding a MIME type, filename, description and binary payload, with value
 * equality and parcel writing. equals and hashCode compare the strings null-safely and the byte
 * array by content, so two frames built from equal copies are equal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Parcel;

import java.util.Arrays;

public final class GeobFrame extends NamedParcelable {
    public final String mimeType;
    public final String filename;
    public final String description;
    public final byte[] data;

    public GeobFrame(
        String mimeType,
        String filename,
        String description,
        byte[] data
    ) {
        super("GEOB");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || GeobFrame.class != obj.getClass()) {
            return false;
        }
        GeobFrame geobFrame = (GeobFrame) obj;
        return SampleConstants.areEqual(this.mimeType, geobFrame.mimeType) &&
            SampleConstants.areEqual(this.filename, geobFrame.filename) &&
            SampleConstants.areEqual(this.description, geobFrame.description) &&
            Arrays.equals(this.data, geobFrame.data);
    }

    @Override
    public final int hashCode() {
        String mimeType = this.mimeType;
        int descriptionHash = 0;
        // 527 is 17 × 31, the usual seed; each null field adds 0 before the next multiplication by
        // 31.
        int hashCode =
            (527 + (mimeType != null ? mimeType.hashCode() : 0)) * 31;
        String filename = this.filename;
        int hashCode2 =
            (hashCode + (filename != null ? filename.hashCode() : 0)) * 31;
        String description = this.description;
        if (description != null) {
            descriptionHash = description.hashCode();
        }
        return ((hashCode2 + descriptionHash) * 31) + Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        // The payload is left out of the text, so frames that differ only in data print the same.
        return this.name + ": mimeType=" + this.mimeType + ", filename=" + this.filename
            + ", description=" + this.description;
    }

    @Override
    public final void writeToParcel(
        Parcel parcel,
        int flags
    ) {
        // Fields are written in this fixed order, so any reader must read them back in the same
        // order; the frame name is not written here.
        parcel.writeString(this.mimeType);
        parcel.writeString(this.filename);
        parcel.writeString(this.description);
        parcel.writeByteArray(this.data);
    }
}

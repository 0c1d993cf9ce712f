/*
 * Value for a frame tagged "MLLT", holding three reference spacings and two deviation arrays. It
 * writes them to a Parcel and compares them by content.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Parcel;

import java.util.Arrays;

public final class MpegLookupTableFrame extends NamedParcelable {
    public MpegLookupTableFrame(int framesBetween, int bytesBetween, int msBetween, int[] bytesDeviations, int[] msDeviations) {
        // equals and hashCode ignore this id and use only the five fields declared here, so the
        // two stay consistent.
        super("MLLT");

        mpegFramesBetweenReference = framesBetween;
        bytesBetweenReference = bytesBetween;
        millisecondsBetweenReference = msBetween;
        // The arrays are stored as given, without copying, so later changes to the caller's arrays
        // show up in equals, hashCode and writeToParcel.
        bitsForBytesDeviations = bytesDeviations;
        bitsForMillisecondsDeviations = msDeviations;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Order matters: three ints, then two int arrays; any reader of this parcel must read them
        // in the same order.
        parcel.writeInt(this.mpegFramesBetweenReference);
        parcel.writeInt(this.bytesBetweenReference);
        parcel.writeInt(this.millisecondsBetweenReference);
        parcel.writeIntArray(this.bitsForBytesDeviations);
        parcel.writeIntArray(this.bitsForMillisecondsDeviations);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if ((obj == null) || (this.getClass() != obj.getClass())) {
            return false;
        }

        MpegLookupTableFrame frame = (MpegLookupTableFrame) obj;

        if (mpegFramesBetweenReference != frame.mpegFramesBetweenReference) {
            return false;
        }

        if (bytesBetweenReference != frame.bytesBetweenReference) {
            return false;
        }

        if (millisecondsBetweenReference != frame.millisecondsBetweenReference) {
            return false;
        }
        // Arrays.equals compares element by element and treats two null arrays as equal.
        if (!Arrays.equals(bitsForBytesDeviations, frame.bitsForBytesDeviations)) {
            return false;
        }

        return Arrays.equals(bitsForMillisecondsDeviations, frame.bitsForMillisecondsDeviations);
    }

    @Override
    public final int hashCode() {
        // The seed is 17, and each field is folded in as 31 * result + value; Arrays.hashCode
        // gives 0 for null, which matches equals treating null arrays alike.
        int result = 17;

        result = 31 * result + mpegFramesBetweenReference;
        result = 31 * result + bytesBetweenReference;
        result = 31 * result + millisecondsBetweenReference;
        result = 31 * result + Arrays.hashCode(bitsForBytesDeviations);
        result = 31 * result + Arrays.hashCode(bitsForMillisecondsDeviations);

        return result;
    }

    public final int mpegFramesBetweenReference;
    public final int bytesBetweenReference;
    public final int millisecondsBetweenReference;
    public final int[] bitsForBytesDeviations;
    public final int[] bitsForMillisecondsDeviations;
}

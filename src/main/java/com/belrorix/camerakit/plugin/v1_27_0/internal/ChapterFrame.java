/*
 * Holds one chapter entry under the frame id "CHAP": an element id, start and end times, start and
 * end offsets, and nested subframes. Equality compares all the fields it declares, comparing
 * subframes element by element. The frame writes itself to an Android Parcel one field at a time.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Parcel;

import java.util.Arrays;

/** Chapter frame model. */
public final class ChapterFrame extends NamedParcelable {

  public final String elementId;
  public final int startTime;
  public final int endTime;
  public final long startOffset;
  public final long endOffset;
  public final NamedParcelable[] subFrames;

  public ChapterFrame(
          String elementId,
          int startTime,
          int endTime,
          long startOffset,
          long endOffset,
          NamedParcelable[] subFrames) {
    super("CHAP");
    this.elementId = elementId;
    this.startTime = startTime;
    this.endTime = endTime;
    this.startOffset = startOffset;
    this.endOffset = endOffset;
    this.subFrames = subFrames;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    ChapterFrame other = (ChapterFrame) obj;
    // Subframes are compared element by element with Arrays.equals, so two distinct arrays holding
    // equal frames still match.
    return startTime == other.startTime
            && endTime == other.endTime
            && startOffset == other.startOffset
            && endOffset == other.endOffset
            && Preconditions5.areEqual(elementId, other.elementId)
            && Arrays.equals(subFrames, other.subFrames);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + startTime;
    result = 31 * result + endTime;
    // Casting keeps only the low 32 bits of each offset. Subframes are left out of the hash; this
    // still agrees with equals, because equal frames share every hashed field.
    result = 31 * result + (int) startOffset;
    result = 31 * result + (int) endOffset;
    result = 31 * result + (elementId != null ? elementId.hashCode() : 0);
    return result;
  }

  // Parcelable implementation.

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Fields are written in declaration order, with the subframe count before the subframes, so a
    // reader must consume them in this same order.
    dest.writeString(elementId);
    dest.writeInt(startTime);
    dest.writeInt(endTime);
    dest.writeLong(startOffset);
    dest.writeLong(endOffset);
    // A null subFrames array throws NullPointerException here.
    dest.writeInt(subFrames.length);
    for (NamedParcelable subFrame : subFrames) {
      dest.writeParcelable(subFrame, 0);
    }
  }
}

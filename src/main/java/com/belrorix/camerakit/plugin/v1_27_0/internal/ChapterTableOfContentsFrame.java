/*
 * Holds a table-of-contents frame named "CTOC": an element id, ordered and top-level flags, child
 * element ids and nested sub-frames, all set once in the constructor. equals compares every field,
 * and compares the arrays by their content. hashCode mixes only the two flags and the element id,
 * which keeps it consistent with equals. writeToParcel writes the fields in a fixed order and puts
 * the sub-frame count before the sub-frames.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Parcel;

import java.util.Arrays;

public final class ChapterTableOfContentsFrame extends NamedParcelable {
    public final String elementId;
    public final boolean isOrdered;
    public final boolean isTopLevel;
    public final String[] childElementIds;
    public final NamedParcelable[] subFrames;

    public ChapterTableOfContentsFrame(String elementId2, boolean isOrdered2, boolean isTopLevel2, String[] childElementIds2, NamedParcelable[] subFrames2) {
        super("CTOC");
        this.elementId = elementId2;
        this.isOrdered = isOrdered2;
        this.isTopLevel = isTopLevel2;
        this.childElementIds = childElementIds2;
        this.subFrames = subFrames2;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || ChapterTableOfContentsFrame.class != obj.getClass()) {
            return false;
        }
        ChapterTableOfContentsFrame chapterTableOfContentsFrame = (ChapterTableOfContentsFrame) obj;
        // Arrays.equals compares element by element and treats two null arrays as equal;
        // sub-frames are compared with each element's own equals.
        if (this.isOrdered != chapterTableOfContentsFrame.isOrdered || this.isTopLevel != chapterTableOfContentsFrame.isTopLevel || !SampleConstants.areEqual(this.elementId, chapterTableOfContentsFrame.elementId) || !Arrays.equals(this.childElementIds, chapterTableOfContentsFrame.childElementIds) || !Arrays.equals(this.subFrames, chapterTableOfContentsFrame.subFrames)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int i = 1;
        // Worked example: isOrdered true and isTopLevel false give (1+527)*31+0 = 16368, then
        // 16368*31 = 507408, before the element id hash is added.
        int i2 = (((this.isOrdered ? 1 : 0) + 527) * 31 + (this.isTopLevel ? 1 : 0)) * 31;
        String str = this.elementId;
        // A null element id contributes 0, so frames that differ only in their arrays share a
        // hash.
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.elementId);
        parcel.writeByte((byte) (this.isOrdered ? 1 : 0));
        parcel.writeByte((byte) (this.isTopLevel ? 1 : 0));
        parcel.writeStringArray(this.childElementIds);
        // The count is written before the elements so a reader knows how many parcelables follow;
        // subFrames must be non-null, or reading length throws NullPointerException.
        parcel.writeInt(this.subFrames.length);
        NamedParcelable[] namedParcelableArr = this.subFrames;
        int length = namedParcelableArr.length;
        int i = 0;
        while (i < length) {
            parcel.writeParcelable(namedParcelableArr[i], 0);
            i++;
        }
    }
}

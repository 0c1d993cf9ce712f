/*
 * Parcelable set of DRM scheme data, kept in an array sorted so that entries with the common UUID
 * come last; the class itself serves as the comparator. equals compares the scheme type and the
 * arrays, and hashCode caches its result in hash.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;

public final class DrmInitData implements Comparator<DrmSchemeData>, Parcelable {


  public final DrmSchemeData[] schemeData;
  /**
   * Number of {@link DrmSchemeData}s in the array.
   */
  public final int schemeCount;

  public int hash;

  public final String schemeType;

  public DrmInitData(String schemeType, boolean mutate,
    DrmSchemeData... schemeData) {
    this.schemeType = schemeType;
    if (mutate) {
      // Cloning leaves the caller's array untouched. With mutate false, the caller's array is
      // sorted in place and shared.
      schemeData = schemeData.clone();
    }
    this.schemeData = schemeData;
    this.schemeCount = schemeData.length;
    // Sorting ensures that universal scheme data (i.e. data that applies to all schemes) is matched
    // last. It's also required by the equals and hashCode implementations.
    Arrays.sort(this.schemeData, this);
  }

  public DrmInitData(DrmSchemeData... schemeData) {
    this(null, true, schemeData);
  }

  @Override
  public final int compare(DrmSchemeData first, DrmSchemeData second) {
    // When the first entry has the common UUID, it compares greater unless the second also has it,
    // in which case the result is 0.
    return UuidConstants.COMMON_UUID.equals(first.uuid) ? (UuidConstants.COMMON_UUID.equals(second.uuid) ? 0
        : 1)
        : first.uuid.compareTo(second.uuid);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || DrmInitData.class != obj.getClass()) {
      return false;
    }
    DrmInitData other = (DrmInitData) obj;
    return SampleConstants.areEqual(schemeType, other.schemeType) && Arrays
      .equals(schemeData, other.schemeData);
  }

  @Override
  public final int hashCode() {
    // A hash of 0 means not yet computed, so a value whose real hash is 0 is recomputed on each
    // call.
    if (hash == 0) {
      int result = (schemeType == null) ? 0 : schemeType.hashCode();
      result = 31 * result + Arrays.hashCode(schemeData);
      hash = result;
    }
    return hash;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Only the scheme type and the array are written. The count and the hash are rebuilt from
    // them.
    dest.writeString(schemeType);
    dest.writeTypedArray(schemeData, 0);
  }
}

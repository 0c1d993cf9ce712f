/*
 * Parcelable value made of a UUID, an optional MIME type, a required license URL and a byte
 * payload. The parcel constructor reads the fields in the order writeToParcel writes them: the
 * UUID as two longs, then the MIME type, the license URL and the byte array. The two methods must
 * change together. Equality compares all four fields, including the array contents, and the hash
 * is computed lazily and cached.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.UUID;

public final class DrmSchemeData implements Parcelable {
   /**
    * Zero means not yet computed, so a hash that really is zero is recomputed on each call, with
    * the same result.
    */
   public int cachedHashCode;
   public final byte[] data;
   public final String licenseUrl;
   public final String mimeType;
   public final UUID uuid;

   static {
      new EmptySubscriber();
   }

   public DrmSchemeData(Parcel parcel) {
      // Most-significant bits first, then least-significant, matching writeToParcel.
      this.uuid = new UUID(parcel.readLong(), parcel.readLong());
      this.mimeType = parcel.readString();
      this.licenseUrl = SampleConstants.castNonNull(parcel.readString());
      this.data = parcel.createByteArray();
   }

   public DrmSchemeData(UUID uuid, String mimeType, String licenseUrl, byte[] data) {
      // uuid and licenseUrl are checked for null; mimeType and data may be null.
      this.uuid = (UUID)Preconditions7.checkNotNullRef(uuid);
      this.mimeType = mimeType;
      this.licenseUrl = (String)Preconditions7.checkNotNullRef(licenseUrl);
      this.data = data;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if(!(other instanceof DrmSchemeData)) {
         return false;
      } else if(other == this) {
         return true;
      } else {
         DrmSchemeData schemeData = (DrmSchemeData)other;
         // Arrays.equals compares the payload contents, and two null payloads count as equal.
         return SampleConstants.areEqual(this.mimeType, schemeData.mimeType) && SampleConstants.areEqual(this.licenseUrl, schemeData.licenseUrl) && SampleConstants.areEqual(this.uuid, schemeData.uuid) && Arrays.equals(this.data, schemeData.data);
      }
   }

   @Override
   public final int hashCode() {
      if(this.cachedHashCode == 0) {
         // With uuid hash u and MIME hash m, the value before the license URL step is (u*31 +
         // m)*31. A null MIME type counts as 0, and Arrays.hashCode gives 0 for a null payload.
         int hash = this.uuid.hashCode() * 31;
         String mimeType = this.mimeType;
         int withMimeType = (hash + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
         int withLicenseUrl = HashCodes.mix(this.licenseUrl, withMimeType, 31);
         this.cachedHashCode = Arrays.hashCode(this.data) + withLicenseUrl;
      }

      return this.cachedHashCode;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeLong(this.uuid.getMostSignificantBits());
      parcel.writeLong(this.uuid.getLeastSignificantBits());
      parcel.writeString(this.mimeType);
      parcel.writeString(this.licenseUrl);
      parcel.writeByteArray(this.data);
   }
}

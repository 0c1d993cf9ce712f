/*
 * Parcelable triple of name, label and URL; equality needs the exact same class, compares the name
 * directly and compares the nullable label and url with a null-aware check.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Parcel;

public final class NamedUrl extends NamedParcelable {
   public final String label;
   public final String url;

   public NamedUrl(String name, String label, String url) {
      super(name);
      this.label = label;
      this.url = url;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && NamedUrl.class == other.getClass()) {
         NamedUrl that = (NamedUrl)other;
         return this.name.equals(that.name) && SampleConstants.areEqual(this.label, that.label) && SampleConstants.areEqual(this.url, that.url);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Seeds the hash through HashHelper with the name, 527 and 31, then adds label and url with
      // null counted as 0, matching the nulls equals accepts.
      int result = HashHelper.combine(this.name, 527, 31);
      String label = this.label;
      int result1 = (result + (label != null ? label.hashCode() : 0)) * 31;
      String url = this.url;
      return result1 + (url != null ? url.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // label is left out of the text.
      return this.name + ": url=" + this.url;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // Written as name, label, url; a reader must take them back in that order.
      dest.writeString(this.name);
      dest.writeString(this.label);
      dest.writeString(this.url);
   }
}

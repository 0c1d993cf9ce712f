/*
 * Holds one key/value string pair, writes the value into the MediaMetadataBuilder field chosen by
 * the key, and writes both strings to a Parcel, key first. Equality and hash depend on both
 * strings.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Parcel;

public final class MetadataEntry implements ParcelableListener {
    public final String key;
    public final String value;

    public MetadataEntry(String str, String str2) {
        this.key = str;
        this.value = str2;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.ParcelableListener
    public final void deliver(MediaMetadataBuilder builder) {
        String str = this.key;
        // A null key fails here with NullPointerException.
        str.getClass();
        switch (str) {
            case "ARTIST":
                builder.artist = this.value;
                return;
            case "ALBUMARTIST":
                builder.albumArtist = this.value;
                return;
            case "DESCRIPTION":
                builder.description = this.value;
                return;
            case "ALBUM":
                builder.albumTitle = this.value;
                return;
            case "TITLE":
                builder.title = this.value;
                return;
            // Keys other than the five listed, including the same words in a different letter
            // case, change nothing.
            default:
                return;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MetadataEntry.class != obj.getClass()) {
            return false;
        }
        MetadataEntry metadataEntry = (MetadataEntry) obj;
        // Throws NullPointerException when this entry's key or value is null.
        return this.key.equals(metadataEntry.key) && this.value.equals(metadataEntry.value);
    }

    public final int hashCode() {
        // Uses the same two strings as equals, so equal entries hash alike.
        return this.value.hashCode() + HashUtil.hashCombine(this.key, 527, 31);
    }

    public final String toString() {
        // Prints as key=value, e.g. TITLE=Song.
        return "" + this.key + "=" + this.value;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Key then value; a reader must read the strings in this order.
        parcel.writeString(this.key);
        parcel.writeString(this.value);
    }
}

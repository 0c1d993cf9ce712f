package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Parcel;

/**
 * A comment metadata frame: a key naming what the comment is, and its text value.
 */
public final class TextFrame extends NamedParcelable {
    public final String key;
    public final String value;

    public TextFrame(String key, String value) {
        super("COMM");
        this.key = key;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.key);
        dest.writeString(this.value);
    }

    @Override
    public final String toString() {
        return this.name + ": key=" + this.key + ", value=" + this.value;
    }
}

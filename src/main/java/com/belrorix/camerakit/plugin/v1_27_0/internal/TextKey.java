/*
 * Value key made of text plus enabled and selected flags. Equality requires exactly the TextKey
 * class and compares text with TextUtils.equals, which treats two null texts as equal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.text.TextUtils;

public final class TextKey {
    public final boolean enabled;
    public final String text;
    public final boolean selected;

    public TextKey(String str, boolean z, boolean z2) {
        this.text = str;
        this.enabled = z;
        this.selected = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != TextKey.class) {
            return false;
        }
        TextKey textKey = (TextKey) obj;
        if (!TextUtils.equals(this.text, textKey.text) || this.enabled != textKey.enabled || this.selected != textKey.selected) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int i;
        // Uses the Boolean.hashCode constants, 1231 for true and 1237 for false, combining text,
        // enabled and selected with multiplier 31 so keys that equals treats as the same get the
        // same hash.
        int hashCombine = (HashUtil.hashCombine(this.text, 31, 31) + (this.enabled ? 1231 : 1237)) * 31;
        if (this.selected) {
            i = 1231;
        } else {
            i = 1237;
        }
        return hashCombine + i;
    }
}

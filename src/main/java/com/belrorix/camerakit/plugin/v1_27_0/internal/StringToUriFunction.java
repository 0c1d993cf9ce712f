/*
 * Shared stateless function that parses a string into an Android Uri with Uri.parse; a null input
 * fails the check first.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.Uri;

public final class StringToUriFunction extends Lambda implements ValueMapper4 {
    public static final StringToUriFunction INSTANCE = new StringToUriFunction();

    public StringToUriFunction() {
        super(1);
    }

    public final Object map(Object obj) {
        String str = (String) obj;
        Intrinsics2.checkNotNullParameter(str, "");
        return Uri.parse(str);
    }
}

/*
 * Maps a string to an Android Uri through Uri.parse and returns it; a null input fails the
 * parameter check first, and INSTANCE is shared.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.Uri;

final public class UriParser extends FunctionBase implements ValueMapper4 {
    static final public UriParser INSTANCE = new UriParser();

    public UriParser() {
        super(1);
    }

    @Override
    public final Object map(Object value) {
        String uri = (String)value;
        Intrinsics.checkNotNullParameter(uri, "uri");
        Uri parsedUri = Uri.parse(uri);
        Intrinsics.checkNotNullExpressionValue(parsedUri, "parse(uri)");
        return parsedUri;
    }
}

/*
 * Static holder for a US-ASCII charset and Metadata.BINARY_MARSHALLER, plus a factory that builds
 * a BinaryHeaderKey from a name and a MediaSource.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.charset.Charset;
import java.util.BitSet;

public abstract class UriSegmentParser {

    public static final Charset ASCII_CHARSET;
    public static final Base64Codec2 defaultSettings;

    static {
        Charset defaultCharset = Charset.forName("US-ASCII");
        ASCII_CHARSET = defaultCharset;
        defaultSettings = Metadata.BINARY_MARSHALLER;
    }

    public static BinaryHeaderKey createPathSegment(String str, MediaSource mediaSource) {
        // Names starting with ':' are pseudo-headers
        boolean z = !str.isEmpty() && str.charAt(0) == ':';
        // The pseudo-header flag travels with the name and source; an empty name yields false
        // without reading a character.
        return new BinaryHeaderKey(str, z, mediaSource);
    }
}

/*
 * Pairs a media type with a codec name, recognizes two specific encoder names and compares
 * instances by both fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.text.TextUtils;

/**
 * Name and media type of a codec.
 */
public final class CodecInfo2 {
    /**
     * The media type of the codec.
     */
    public final MediaType3 type;
    /**
     * The codec name.
     */
    public final String codecName;
    
    public CodecInfo2(final MediaType3 type, final String codecName) {
        this.type = type;
        this.codecName = codecName;
    }
    
    /**
     * Returns true for the Google software AAC audio and H.264 video encoders.
     */
    public final boolean isSupportedEncoder() {
        // Both the type and the exact name must match, so the AAC name under VIDEO, or the H.264
        // name under AUDIO, gives false.
        return (this.type == MediaType3.AUDIO && TextUtils.equals((CharSequence)this.codecName, (CharSequence)"OMX.google.aac.encoder")) || (this.type == MediaType3.VIDEO && TextUtils.equals((CharSequence)this.codecName, (CharSequence)"OMX.google.h264.encoder"));
    }
    
    @Override
    public final boolean equals(final Object o) {
        final boolean b = o instanceof CodecInfo2;
        final boolean b2 = false;
        if (!b) {
            return false;
        }
        final CodecInfo2 codecInfo2 = (CodecInfo2)o;
        boolean b3 = b2;
        // Types are compared by reference. TextUtils.equals treats two null names as equal, and a
        // null name against a non-null one as unequal.
        if (this.type == codecInfo2.type) {
            b3 = b2;
            if (TextUtils.equals((CharSequence)this.codecName, (CharSequence)codecInfo2.codecName)) {
                b3 = true;
            }
        }
        return b3;
    }
    
    @Override
    public final String toString() {
        // Prints the codec name before the type.
        return String.format("CodecInfo{codecName=%s,type=%s}", new Object[] { this.codecName, this.type });
    }
}

/*
 * MediaRequest subtype that passes its seven arguments, plus a trailing 0, straight to the
 * superclass.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.Uri;

import java.util.List;

public final class UriRequest extends MediaRequest {
    public UriRequest(Uri uri, String str, AbstractPlaceholder5 abstractPlaceholder5, List list, String str2, ImmutableProtoList immutableProtoList, Object obj) {
        super(uri, str, abstractPlaceholder5, list, str2, immutableProtoList, obj, 0);
    }
}

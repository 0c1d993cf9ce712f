/*
 * Builds a table from RemoteAssetType ordinals to the numbers 1 to 7, in the order listed, so that
 * a switch can branch on small ints.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.domain.RemoteAssetType;

public abstract class RemoteAssetTypeOrdinalMap {
    public static final int[] $SwitchMap$com$looksery$sdk$domain$RemoteAssetType;

    static {
        // The array is sized to the enum, so any constant not listed keeps 0.
        int[] iArr = new int[RemoteAssetType.values().length];
        // Each entry has its own try, so a constant missing from the RemoteAssetType loaded at run
        // time throws a NoSuchFieldError that is caught and skips only that entry.
        try {
            iArr[RemoteAssetType.STATIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[RemoteAssetType.USER_GENERATED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[RemoteAssetType.USER_GENERATED_V2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[RemoteAssetType.REMOTE_MEDIA_BY_URL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[RemoteAssetType.URL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[RemoteAssetType.DEVICE_DEPENDENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[RemoteAssetType.BITMOJI_DYNAMIC_ASSET.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$looksery$sdk$domain$RemoteAssetType = iArr;
    }
}

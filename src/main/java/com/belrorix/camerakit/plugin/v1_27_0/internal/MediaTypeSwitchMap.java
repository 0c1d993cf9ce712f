package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class MediaTypeSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MediaType;

    static {
        int[] map = new int[MediaType.values().length];
        try {
            map[MediaType.RECORD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[MediaType.TRANSCODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[MediaType.PLAYBACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[MediaType.THUMBNAIL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$snap$camerakit$plugin$v1_27_0$internal$MediaType = map;
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The buffer settings a media item builder carries; built media items do not read them.
 */
public final class BufferConfig {
    public final int flags;

    public BufferConfig(int flags) {
        this.flags = flags;
    }
}

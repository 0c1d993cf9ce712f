package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A playback failure. type 1 is a renderer failure, which names the renderer, its index, the
 * format it was handling and how far it supports that format (4 where not known).
 */
public final class PlaybackException extends Exception {
    public final int type;
    public final int errorCode;
    public final String rendererName;
    public final int rendererIndex;
    public final Format rendererFormat;
    public final int rendererFormatSupport;
    public final boolean isRecoverable;

    public PlaybackException(int type, Throwable cause, int errorCode, String rendererName, int rendererIndex,
            Format rendererFormat, int rendererFormatSupport, boolean isRecoverable) {
        super("Playback error " + errorCode + (rendererName != null ? " in " + rendererName + " #" + rendererIndex
                + ", format=" + rendererFormat + ", support=" + rendererFormatSupport : ""), cause);
        this.type = type;
        this.errorCode = errorCode;
        this.rendererName = rendererName;
        this.rendererIndex = rendererIndex;
        this.rendererFormat = rendererFormat;
        this.rendererFormatSupport = rendererFormatSupport;
        this.isRecoverable = isRecoverable;
    }
}

/*
 * Shared Priority instance built with 0L, false and 0, whose text form is NoDownload.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NoDownload extends Priority {
    public static final NoDownload INSTANCE = new NoDownload();

    public NoDownload() {
        super(0L, false, 0);
    }

    @Override
    public final String toString() {
        return "NoDownload";
    }
}

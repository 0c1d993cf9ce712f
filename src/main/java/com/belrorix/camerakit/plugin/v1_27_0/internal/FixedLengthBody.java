/*
 * A body whose length and content source are fixed at construction and returned unchanged by
 * contentLength and contentSource; the source is taken as a ContentBuffer but exposed as a
 * ContentSource.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FixedLengthBody extends SizedBase {

    public final long length;
    public final ContentSource source;

    public FixedLengthBody(long length, ContentBuffer contentSource) {
        this.length = length;
        this.source = contentSource;
    }

    @Override
    public final ContentSource contentSource() {
        return this.source;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }
}

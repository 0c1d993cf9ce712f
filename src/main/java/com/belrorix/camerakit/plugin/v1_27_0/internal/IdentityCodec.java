package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * The "identity" stream factory: streams pass through unchanged. NONE and INSTANCE are the same
 * shared instance.
 */
public final class IdentityCodec implements StreamFactory {
    public static final IdentityCodec INSTANCE = new IdentityCodec();
    public static final IdentityCodec NONE = INSTANCE;

    private IdentityCodec() {
    }

    @Override
    public final String getName() {
        return "identity";
    }

    @Override
    public final OutputStream openOutputStream(ChunkedOutputStream chunkedOutputStream) {
        return chunkedOutputStream;
    }

    @Override
    public final InputStream openInputStream(InputStream messageInputStream) {
        return messageInputStream;
    }
}

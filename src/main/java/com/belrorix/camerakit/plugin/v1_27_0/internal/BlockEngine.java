package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The AES block cipher under an {@link AeadCipher}.
 */
public final class BlockEngine {
    public final String algorithmName = "AES";
}

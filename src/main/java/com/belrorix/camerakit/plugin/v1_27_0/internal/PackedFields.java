package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaCodec;
import android.os.Build;

/**
 * Encryption details of one sample: its subsample layout, key, initialization vector and mode,
 * mirrored into the platform's MediaCodec.CryptoInfo.
 */
public final class PackedFields {
    // Initialization vector.
    public byte[] bytes;
    public byte[] key;
    public int mode;
    // Per subsample: bytes of clear data, then bytes of encrypted data.
    public int[] offsets;
    public int[] lengths;
    public int count;
    public int encryptedBlocks;
    public int clearBlocks;
    public final MediaCodec.CryptoInfo i = new MediaCodec.CryptoInfo();

    public final void unpack(int count, int[] offsets, int[] lengths, byte[] key, byte[] iv, int mode,
            int encryptedBlocks, int clearBlocks) {
        this.count = count;
        this.offsets = offsets;
        this.lengths = lengths;
        this.key = key;
        this.bytes = iv;
        this.mode = mode;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
        i.numSubSamples = count;
        i.numBytesOfClearData = offsets;
        i.numBytesOfEncryptedData = lengths;
        i.key = key;
        i.iv = iv;
        i.mode = mode;
        if (Build.VERSION.SDK_INT >= 24) {
            i.setPattern(new MediaCodec.CryptoInfo.Pattern(encryptedBlocks, clearBlocks));
        }
    }
}

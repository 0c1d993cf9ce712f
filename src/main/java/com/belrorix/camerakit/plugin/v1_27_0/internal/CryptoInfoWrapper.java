/*
 * Pairs a MediaCodec.CryptoInfo with one reusable Pattern, created as (0, 0), that setPattern
 * refills and re-applies.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaCodec;

public final class CryptoInfoWrapper {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern;

    public CryptoInfoWrapper(MediaCodec.CryptoInfo cryptoInfo2) {
        this.cryptoInfo = cryptoInfo2;
        this.pattern = CryptoPatternFactory.createPattern(0, 0);
    }

    /**
     * Updates the shared Pattern in place with the encrypt and skip block counts, then sets that
     * same object on the CryptoInfo.
     */
    public static void setPattern(CryptoInfoWrapper cryptoInfoWrapper, int i, int i2) {
        cryptoInfoWrapper.pattern.set(i, i2);
        cryptoInfoWrapper.cryptoInfo.setPattern(cryptoInfoWrapper.pattern);
    }

    public CryptoInfoWrapper(MediaCodec.CryptoInfo cryptoInfo2, int i) {
        this(cryptoInfo2);
    }
}

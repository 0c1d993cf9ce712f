/*
 * Function0 that, when invoked, releases the owner's audio effect if one is present and returns
 * the Unit value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.audiofx.AudioEffect;
import kotlin.jvm.functions.Function0;

/**
 * Releases the owner's {@link AudioEffect}, if it has one.
 */
public final class AudioEffectReleaser extends LambdaBase implements Function0 {

    public final ExperimentSession owner;

    public AudioEffectReleaser(ExperimentSession owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        AudioEffect audioEffect = this.owner.audioEffect;
        // With no effect this is a no-op; the field is read once into a local, so the null check
        // and the release act on the same reference.
        if ( audioEffect != null ) {
            audioEffect.release();
        }
        return UnitValue.INSTANCE;
    }
}

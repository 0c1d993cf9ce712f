/*
 * Builds an ordered processor array from the caller's processors, followed by the SilenceTrimmer
 * and then the SpeedPitchAudioProcessor. Those last two are also kept as fields so they can be
 * reached without searching the array.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AudioProcessorChain {
    public final SilenceTrimmer silenceSkipper;
    public final SpeedPitchAudioProcessor trimmer;
    public final AudioProcessor2[] processors;

    public AudioProcessorChain(AudioProcessor2... processors) {
        this(processors, new SilenceTrimmer(), new SpeedPitchAudioProcessor());
    }

    /**
     * Only sets the flag on the silence stage and returns the argument unchanged.
     */
    public final boolean setSkipSilence(boolean enabled) {
        this.silenceSkipper.enabled = enabled;
        return enabled;
    }

    public final AudioProcessor2[] getProcessors() {
        return this.processors;
    }

    public AudioProcessorChain(AudioProcessor2[] processors, SilenceTrimmer silenceSkipper, SpeedPitchAudioProcessor trimmer) {
        super();
        this.silenceSkipper = silenceSkipper;
        this.trimmer = trimmer;
        // Adds two slots to the caller's array: with 3 caller processors the length is 5, with the
        // SilenceTrimmer at index 3 and the SpeedPitchAudioProcessor at 4.
        this.processors = new AudioProcessor2[processors.length + 2];
        System.arraycopy(processors, 0, this.processors, 0, processors.length);
        this.processors[processors.length] = silenceSkipper;
        this.processors[processors.length + 1] = trimmer;
    }
}

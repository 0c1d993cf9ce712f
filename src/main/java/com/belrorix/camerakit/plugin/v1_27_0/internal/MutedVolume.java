package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The volume adjustment that mutes every lens sound; {@link ZeroSizeSingleton} is the one that
 * unmutes them.
 */
public final class MutedVolume extends FlagHolderBase {
    public static final MutedVolume INSTANCE = new MutedVolume();

    private MutedVolume() {
    }
}

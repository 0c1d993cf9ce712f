/*
 * Wraps the static AudioRecordFactory.defaultAudioFormatWithRecordFactory call as a shared
 * Supplier2 singleton. Every get call invokes that method again, with nothing cached.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultAudioFormatProvider extends FunctionReferenceBase implements Supplier2 {
    public static final DefaultAudioFormatProvider INSTANCE = new DefaultAudioFormatProvider();

    public DefaultAudioFormatProvider() {
        super(0, AudioRecordFactory.class, "defaultAudioFormatWithRecordFactory", "defaultAudioFormatWithRecordFactory()Lkotlin/Pair;", 1);
    }

    @Override
    public final Object get() {
        return AudioRecordFactory.defaultAudioFormatWithRecordFactory();
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;

/**
 * Bridges an encoder to the muxer: each output signal of the encoder is written to its track by a
 * SampleWriter. Signals that come before the bridge is started wait in cachedItems.
 */
public final class CacheOwner {
    public final AsyncMediaEncoder encoder;
    public final MediaType2 trackType;
    public final Supplier muxerProvider;
    public final ValueHolder10 muxer;
    public final boolean measureWriteTime;
    public final ValueHolder10 writeTimer = LazyKt.lazy(DurationRecorder::new);
    // The most recent signals written.
    public final CacheMap2 output = new CacheMap2(5);
    public final ArrayList cachedItems = new ArrayList();
    public int processedCount;
    public boolean videoFormatAdded;
    public boolean audioFormatAdded;
    public boolean started;

    public CacheOwner(AsyncMediaEncoder encoder, MediaType2 trackType, Supplier muxerProvider, boolean measureWriteTime) {
        Preconditions3.checkNotNullParameter(encoder, "encoder");
        Preconditions3.checkNotNullParameter(trackType, "trackType");
        Preconditions3.checkNotNullParameter(muxerProvider, "muxerProvider");
        this.encoder = encoder;
        this.trackType = trackType;
        this.muxerProvider = muxerProvider;
        this.muxer = LazyKt.lazy(muxerProvider::get);
        this.measureWriteTime = measureWriteTime;
    }

    public final synchronized void write(AbstractBase2 signal) {
        Preconditions3.checkNotNullParameter(signal, "signal");
        if (!started) {
            cachedItems.add(signal);
            return;
        }
        new SampleWriter(signal, this).invoke();
    }

    /** Completes once the encoder's outputs go to the muxer, the waiting ones first. */
    public final ActionCompletable start() {
        return PublisherSource.fromAction(() -> {
            synchronized (this) {
                started = true;
                for (Object signal : cachedItems) {
                    new SampleWriter((AbstractBase2) signal, this).invoke();
                }
                cachedItems.clear();
                encoder.outputSink = this;
                // A format the codec reported while there was no sink yet is handed on now.
                if (encoder.outputFormat != null) {
                    new SampleWriter(new FormatChangeSignal(encoder.outputFormat), this).invoke();
                }
            }
        });
    }
}

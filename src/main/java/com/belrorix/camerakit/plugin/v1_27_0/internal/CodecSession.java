package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One configured codec of a media transaction: the adapter it is driven through, how it was
 * configured, and whether it was started, has seen the end of its input, or was released.
 */
public final class CodecSession {
    public final MediaTransaction transaction;
    public final CodecAdapter codec;
    public final CodecDirection direction;
    public final CodecConfigurer configurer;
    public final int flags;
    public final MediaLogger eventSink;
    public final InputState inputState = new InputState();
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AtomicBoolean released = new AtomicBoolean(false);
    public CodecMode mode = CodecMode.SYNC;

    /** What the session knows about its input side. */
    public static final class InputState {
        public final AtomicBoolean endOfStreamSignaled = new AtomicBoolean(false);
    }

    public CodecSession(MediaTransaction transaction, CodecAdapter codec, CodecDirection direction, CodecConfigurer configurer, int flags) {
        Preconditions3.checkNotNullParameter(transaction, "transaction");
        Preconditions3.checkNotNullParameter(codec, "codec");
        Preconditions3.checkNotNullParameter(direction, "direction");
        Preconditions3.checkNotNullParameter(configurer, "configurer");
        this.transaction = transaction;
        this.codec = codec;
        this.direction = direction;
        this.configurer = configurer;
        this.flags = flags;
        this.eventSink = new MediaLogger("CodecSession", transaction);
        configurer.configureCodec(codec);
    }

    /** A codec failure of the given operation, with the session's codec named in it. */
    public final MediaException wrapError(CodecOperation operation, String message, Exception cause) {
        return new MediaException(operation, codec.getName() + ": " + message, cause);
    }

    public final void start() {
        if (!released.get() && !started.getAndSet(true)) {
            codec.start();
        }
    }

    /** Runs the codec: it is started once, and from then on reports to its callback. */
    public final void run() {
        start();
    }

    /** Where output index lies in the codec's output buffers, or -1 when it is not valid. */
    public final int resolveOutputIndex(int index) {
        return index >= 0 ? index : -1;
    }

    /** Where input index lies in the codec's input buffers, or -1 when it is not valid. */
    public final int resolveInputIndex(int index) {
        return index >= 0 ? index : -1;
    }

    /** Hands size bytes of input buffer index to the codec. */
    public final void queueInput(int index, int size, long presentationTimeUs, int flags) throws MediaException {
        try {
            codec.queueInputBuffer(index, size, presentationTimeUs, flags);
        } catch (Exception e) {
            throw wrapError(CodecOperation.CODEC_OTHER_OPERATIONS, "queueInputBuffer failed", e);
        }
    }

    public final void releaseOutputBuffer(int index) {
        if (!released.get()) {
            codec.releaseOutputBuffer(index);
        }
    }

    public final void stop() {
        if (!released.get() && started.getAndSet(false)) {
            codec.stop();
        }
    }

    public final void release() {
        if (!released.getAndSet(true)) {
            codec.release();
        }
    }
}

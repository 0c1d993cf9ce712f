/*
 * Base for encoders driven by a platform codec, where each subclass supplies its CodecSession.
 * Ending input goes through signalEndOfInputStream. It marks end of stream on the session's input
 * state, signals the codec, and posts a check five seconds later. That check fails the completion
 * payload if the encoder has not finished cleanly. Helpers such as the logger, completion payload
 * and input-ready subject are created lazily on first use and then reused. release runs five
 * cleanup steps in a fixed order and keeps going past failures.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaFormat;
import android.os.Handler;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function2;

public abstract class AsyncMediaEncoder implements MediaEncoder {
    public CodecLease encoderSession;
    public final EncoderConfiguration encoderConfiguration;
    public boolean eosReceived;
    public final Handler handler;
    public long lastInputTimeUs = -1;
    public long lastKeyFrameTimeUs;
    /**
     * Holds recent outputs for diagnostics: its size and contents go into the
     * not-completed-after-EOS error, and its entries are read under a lock on the map.
     */
    public final CacheMap2 outputQueue = new CacheMap2(5);
    public volatile MediaFormat outputFormat;
    public final ArrayList outputBuffers = new ArrayList();
    public final AtomicBoolean isReleased = new AtomicBoolean(false);
    public final MediaTransaction mediaTransaction;
    public final Function2 outputTimestampModifier;
    /**
     * Lazy, so that getName(), which a subclass may override, is not called while the constructor
     * runs.
     */
    public final ValueHolder10 codecHolderRef = LazyKt.lazy(() -> new MediaLogger(getName(), AsyncMediaEncoder.this.mediaTransaction));
    public final ValueHolder10 codecLeasingEngine = LazyKt.lazy(CurrentValueProvider.INSTANCE);
    public final ValueHolder10 ioStateRef = LazyKt.lazy(NullStateSupplier.INSTANCE);
    public final ValueHolder10 payloadRef = LazyKt.lazy(EncoderCompletion::new);
    public final ValueHolder10 factoryRef = LazyKt.lazy(ObjectFactory2.INSTANCE);
    /** Codec input buffers as they become free, as AsyncSignalElement(CodecInputData). */
    public final ValueHolder10 onInputReady = LazyKt.lazy(PublishSubject2::create);
    public boolean started = true;
    public int outputIndex;
    public int inputIndex;
    public int bufferIndex;
    public int pendingInputCount;
    public int pendingOutputCount;
    // Where this encoder's outputs go once a bridge to the muxer is started.
    public volatile CacheOwner outputSink;

    /**
     * All four arguments are checked as required before any field is set.
     */
    public AsyncMediaEncoder(MediaTransaction mediaTransaction, EncoderConfiguration encoderConfiguration, Handler handler, Function2 outputTimestampModifier) {
        Preconditions3.requireParameter(mediaTransaction, "mediaTransaction");
        Preconditions3.requireParameter(encoderConfiguration, "encoderConfiguration");
        Preconditions3.requireParameter(handler, "handler");
        Preconditions3.requireParameter(outputTimestampModifier, "outputTimestampModifier");
        this.mediaTransaction = mediaTransaction;
        this.encoderConfiguration = encoderConfiguration;
        this.handler = handler;
        this.outputTimestampModifier = outputTimestampModifier;
    }

    // Fails the encoder if it has not completed some time after the end of the input stream was signaled.
    public static final void checkCompletedAfterEos(boolean eosSignaled, AsyncMediaEncoder encoder) {
        Preconditions3.requireParameter(encoder, "this$0");
        // With eosSignaled false the check does nothing.
        if (eosSignaled) {
            EncoderCompletion payload = encoder.getPayload();
            // A completion that carries an error counts as not completed here.
            boolean completed = payload.completed && payload.error == null;
            if (!completed) {
                EncoderCompletion pendingPayload = encoder.getPayload();
                StringBuilder append = new StringBuilder("Encoder is not completed after receiving EOS signal! lastKeyFrameTimeUs=").append(encoder.lastKeyFrameTimeUs).append(", recent ");
                CacheMap2 cacheMap2 = encoder.outputQueue;
                int size;
                // The entry list is read under the map's own lock.
                synchronized (cacheMap2) {
                    size = cacheMap2.entries.size();
                }
                pendingPayload.onError(new EncoderStateException(append.append(size).append(" outputs=").append(encoder.outputQueue).toString()));
                // onComplete follows onError so that the payload ends as well as recording the
                // failure.
                encoder.getPayload().onComplete();
            }
        }
    }

    public static final boolean isCodecConfig(AsyncMediaEncoder encoder, int flags) {
        // Bit 2 is MediaCodec's BUFFER_FLAG_CODEC_CONFIG; for example, flags 3 give true here and
        // in isKeyFrame.
        return (flags & 2) != 0;
    }

    public static final boolean isKeyFrame(AsyncMediaEncoder encoder, int flags) {
        // Bit 1 is MediaCodec's BUFFER_FLAG_KEY_FRAME; flags 2 give false.
        return (flags & 1) != 0;
    }

    public abstract CodecSession getCodecSession();

    public AsyncMediaEncoder(MediaTransaction mediaTransaction, EncoderConfiguration encoderConfiguration, Handler handler) {
        // Uses FirstLongReducer as the output timestamp modifier.
        this(mediaTransaction, encoderConfiguration, handler, FirstLongReducer.INSTANCE);
    }

    public final void signalEndOfInputStream(boolean eosSignaled) throws MediaException {
        CodecSession codecSession = getCodecSession();
        MediaLogger.trace("touching codec at signalEndOfInputStream", new Object[0]);
        try {
            // The flag is set before the codec call, so it stays set even if that call throws.
            codecSession.inputState.endOfStreamSignaled.set(true);
            codecSession.codec.signalEndOfInputStream();
        } catch (Exception e) {
            // Any codec failure is rethrown as a MediaException tagged CODEC_OTHER_OPERATIONS.
            throw codecSession.wrapError(CodecOperation.CODEC_OTHER_OPERATIONS, e.getMessage(), e);
        }
        // The completion check runs on this encoder's handler 5000 ms later, with the same
        // eosSignaled value.
        this.handler.postDelayed(() -> checkCompletedAfterEos(eosSignaled, this), 5000);
    }

    public final MediaLogger getCodecHolder() {
        // The same MediaLogger is returned on every call after the first.
        return (MediaLogger) this.codecHolderRef.getValue();
    }

    public final EncoderCompletion getPayload() {
        return (EncoderCompletion) this.payloadRef.getValue();
    }

    // Runs every release step and rethrows the first failure once all of them have run.
    public final void release() {
        try {
            Logger3.logger.debug("AsyncEncoder#release");
            // The steps run in this order; the third invalidates the codec lease.
            NoArgFunction[] actions = {new EncoderReleaseStepOne(this), new EncoderReleaseStepTwo(this), new LeaseInvalidateAction(this), new EncoderReleaseStepFour(this), new EncoderReleaseStepFive(this)};
            Exception firstError = null;
            for (int i = 0; i < 5; i++) {
                NoArgFunction action = actions[i];
                try {
                    action.invoke();
                } catch (Exception e) {
                    // Only the first failure is kept; later ones are dropped, but their steps
                    // still ran.
                    if (firstError == null) {
                        firstError = e;
                    }
                }
            }
            if (firstError != null) {
                throw firstError;
            }
        } catch (Throwable throwable) {
            // Rethrows checked exceptions unchanged, without wrapping them.
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Video encoder on top of AsyncMediaEncoder that creates its codec session lazily and supplies the
 * surface frames are drawn into. The constructor stores the transaction and the surface-codec flag
 * and hands codec creation to a CodecSessionFactory held in codecLazy, so no codec exists until
 * getCodecSession is first read. createInputSurfaceAsync wraps the surface setup in a completable.
 * Running that setup reads getCodecSession, so the codec is created then at the latest, and the
 * resulting OwnedSurface is cached in inputSurface.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.view.Surface;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class AsyncVideoEncoder extends AsyncMediaEncoder {
    public final ValueHolder10 codecLazy;
    public final MediaTransaction transaction;
    public final Surface surface;
    /**
     * Stays null until the surface setup runs; later runs see it set and change nothing.
     */
    public InputSurface inputSurface;
    /**
     * Chooses the codec wrapper: true gives MediaCodecWrapper, false gives LockedMediaCodec.
     */
    public final boolean useSurfaceCodec;
    public final FeatureTrail logger;

    public AsyncVideoEncoder(MediaTransaction transaction, EncoderConfiguration encoderConfiguration, Handler handler, boolean useSurfaceCodec, Function2 outputTimestampFunction) {
        super(transaction, encoderConfiguration, handler, outputTimestampFunction);
        this.transaction = transaction;
        this.useSurfaceCodec = useSurfaceCodec;
        this.surface = null;
        CallsiteTraceHelper.logCallsite(FeatureTrails.root.withBreadcrumb("AsyncVideoEncoder"));
        this.logger = FeatureTrails.root.withBreadcrumb("AsyncVideoEncoder");
        codecLazy = LazyKt.lazy(new CodecSessionFactory(this));
    }

    /**
     * Validates the configured format, maps the transaction type to a codec usage, records a
     * granted lease as encoderSession, then creates the MediaCodec and wraps it in an encoder
     * CodecSession.
     */
    public static final CodecSession createCodec_delegate$lambda$0(AsyncVideoEncoder this$0) {
        Logger3.logger.log("AsyncVideoEncoder#createCodec");
        MediaFormat format = this$0.encoderConfiguration.mediaFormat;
        String[] formatKeys = MediaFormatKeys.VALUES;
        Preconditions3.checkNotNullParameter(format, "<this>");
        Preconditions3.checkNotNullParameter(format, "<this>");
        Preconditions3.checkNotNullParameter(format, "<this>");
        String string = format.getString("mime");
        // The mime must start with "video/" and width and height must both be present. A null
        // mime, an "audio/mp4a-latm" mime or a missing height each throws IllegalStateException.
        if(!(string != null ? StringMatching.startsWithDefaults(string, "video/", false, 2, null) : false) || !format.containsKey("width") || !format.containsKey("height")) {
            throw new IllegalStateException(("Invalid video format: " + format).toString());
        }
        CodecUsage usage;
        // Any transaction type not listed here falls back to CodecUsage.UNKNOWN.
        switch(this$0.transaction.type) {
            case TRANSCODE:
                usage = CodecUsage.TRANSCODING;
                break;
            case PLAYBACK:
                usage = CodecUsage.PLAYING;
                break;
            case RECORD:
                usage = CodecUsage.RECORDING;
                break;
            case THUMBNAIL:
                usage = CodecUsage.THUMBNAIL_GENERATION;
                break;
            default:
                usage = CodecUsage.UNKNOWN;
                break;
        }
        Object obj = this$0.codecLeasingEngine.getValue();
        Preconditions3.checkNotNullExpression(obj, "<get-codecLeasingEngine>(...)");
        EmptyPlaceholder leasingEngine = (EmptyPlaceholder)obj;
        FeatureTrail breadCrumb = this$0.logger;
        // One video-encoder requirement sized from the format, for example 1920 by 1080.
        List codecRequests = Collections.singletonList(new CodecRequirement(CodecType.VIDEO_ENCODER, format.getInteger("width"), format.getInteger("height")));
        Clock clock = LazyHolder.getValue();
        Request request = new Request(usage, breadCrumb, codecRequests, clock);
        // The lease is built here and set to GRANTED, and the matching status event is queued on
        // it before it is stored as encoderSession.
        leasingEngine.getClass();
        CodecLease codecLease = new CodecLease(request);
        LeaseStatus codecLeaseStatus = LeaseStatus.GRANTED;
        Preconditions3.checkNotNullParameter(codecLeaseStatus, "leaseStatus");
        codecLease.leaseStatus = codecLeaseStatus;
        codecLease.queuedEvents.add(new LeaseStatusEvent(codecLease, codecLeaseStatus));
        this$0.encoderSession = codecLease;
        MediaCodec androidCodec = CodecFactory.INSTANCE.createCodec(this$0.encoderConfiguration);
        CodecAdapter codecAdapter;
        if(this$0.useSurfaceCodec) {
            Preconditions3.checkNotNullExpression(androidCodec, "androidCodec");
            codecAdapter = new MediaCodecWrapper(androidCodec);
        } else {
            Preconditions3.checkNotNullExpression(androidCodec, "androidCodec");
            codecAdapter = new LockedMediaCodec(androidCodec);
        }
        // The session is tagged as an ENCODER and configured through CodecConfigurer with the
        // format validated above.
        return new CodecSession(this$0.transaction, codecAdapter, CodecDirection.ENCODER, new CodecConfigurer(format), 0);
    }

    public static final void createInputSurface$lambda$4(AsyncVideoEncoder this$0) {
        Preconditions3.checkNotNullParameter(this$0, "this$0");
        Logger3.logger.log("AsyncVideoEncoder#createInputSurface");
        if(this$0.inputSurface == null) {
            Surface nativeSurface;
            boolean needsRelease;
            // A preset surface becomes the codec's output and is flagged as not needing release.
            // Otherwise the codec's own input surface is taken and flagged as needing release. The
            // flag travels with the surface into OwnedSurface.
            if(this$0.surface != null) {
                Surface surface = this$0.surface;
                this$0.getCodecSession().codec.setOutputSurface(surface);
                needsRelease = false;
                nativeSurface = surface;
            } else {
                CodecSession codecSession = this$0.getCodecSession();
                MediaLogger percieFLogger = codecSession.eventSink;
                Object[] args = {};
                percieFLogger.getClass();
                MediaLogger.trace("touching codec at createInputSurface", args);
                try {
                    Surface inputSurface = codecSession.codec.getInputSurface();
                    needsRelease = true;
                    nativeSurface = inputSurface;
                } catch(Exception e) {
                    // A codec failure is wrapped by the session as CODEC_OTHER_OPERATIONS with the
                    // original message and rethrown unchecked.
                    throw sneakyThrow(codecSession.wrapError(CodecOperation.CODEC_OTHER_OPERATIONS, e.getMessage(), e));
                }
            }
            Preconditions3.checkNotNullExpression(nativeSurface, "nativeSurface");
            this$0.inputSurface = new OwnedSurface(nativeSurface, needsRelease);
        }
        UnitValue unit = UnitValue.INSTANCE;
    }

    @Override
    public final String getName() {
        return "AsyncVideoEncoder";
    }

    @Override
    public final CodecSession getCodecSession() {
        // Goes through codecLazy, so the first call triggers session creation by
        // CodecSessionFactory.
        return (CodecSession)codecLazy.getValue();
    }

    // Returns a completable that, once complete, leaves the input surface ready to be accessed.
    public final ActionCompletable createInputSurfaceAsync() {
        // The setup runs only when the action is executed, not when the completable is built.
        ActionCompletable completable = PublisherSource.fromAction(() -> createInputSurface$lambda$4(this));
        Preconditions3.checkNotNullExpression(completable, "fromAction {\n           \u2026}\n            }\n        }");
        return completable;
    }


    // Rethrows a checked exception without declaring it, as the codec failure is thrown unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

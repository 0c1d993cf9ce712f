/*
 * Audio variant of the asynchronous media encoder. The constructor passes its three arguments to
 * the superclass and then checks each one for null. It keeps the transaction and the synchronous
 * flag and tags a logger with the encoder name. The codec session is not built here: it comes from
 * a supplier that receives this encoder.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;

public final class AsyncAudioEncoder extends AsyncMediaEncoder {
   public final MediaTransaction mediaTransaction2;
   public final boolean synchronous;
   public final FeatureTrail logger;
   public final ValueHolder10 encoderLazy;

   public AsyncAudioEncoder(MediaTransaction mediaTransaction, EncoderConfiguration encoderConfiguration, Handler handler, boolean synchronous) {
      super(mediaTransaction, encoderConfiguration, handler);
      Preconditions3.checkNotNull(mediaTransaction, "mediaTransaction");
      Preconditions3.checkNotNull(encoderConfiguration, "encoderConfiguration");
      Preconditions3.checkNotNull(handler, "handler");
      this.mediaTransaction2 = mediaTransaction;
      this.synchronous = synchronous;
      this.logger = FeatureTrails.root.withBreadcrumb("AsyncAudioEncoder");
      this.encoderLazy = LazyKt.lazy(new AudioCodecSessionSupplier(this));
   }

   @Override
   public final String getName() {
      return "AsyncAudioEncoder";
   }

   @Override
   public final CodecSession getCodecSession() {
      // Delegates to encoderLazy, which runs the AudioCodecSessionSupplier created in the
      // constructor.
      return (CodecSession)this.encoderLazy.getValue();
   }
}

/*
 * Drives an audio source, an encoder and two bridges as completable chains, each wrapped by
 * loggedStep so that completion and disposal pass through hooks. setup prepares the encoder and
 * the source in parallel on the given scheduler and blocks the caller until both have finished.
 * runAsync starts the source, the encoder (on the first call only) and both bridges, then runs a
 * caller callback. shutdown stops only the source, and destroy releases all four parts and quits
 * the handler's looper. Every chain is subscribed with errorHandler. Each public method casts
 * audioSource to AudioRecorderSource.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;

import java.util.concurrent.CountDownLatch;

// Media logging is compiled out of this build: log messages are still built and null-checked only.
public final class AsyncAudioRecorder {
   public final AudioSource audioSource;
   public final AsyncAudioEncoder audioEncoder;
   public final AudioRecordingBridge sourceBridge;
   public final CacheOwner encoderBridge;
   public final Subscriber3 errorHandler;
   public final Handler handler;
   public final AudioRecorderConfiguration audioConfig;
   public final MediaLogger logger;
   /**
    * When false, setup skips noise suppression and the source step finishes as soon as source
    * setup completes.
    */
   public final boolean usesSource;
   /**
    * Becomes true during the first runAsync call and is never reset here, so it gates only the
    * encoder start and not the source start.
    */
   public boolean sourceStarted;

   /**
    * The error handler arrives as a NamedSubscriber and is stored as a Subscriber3, which is the
    * type every subscribe call in this class uses.
    */
   public AsyncAudioRecorder(AudioSource audioSource, AsyncAudioEncoder audioEncoder,
       AudioRecordingBridge sourceBridge,
       CacheOwner encoderBridge, NamedSubscriber errorHandler, Handler handler,
       AudioRecorderConfiguration audioConfig,
       boolean usesSource,
       MediaTransaction logger) {
      this.audioSource = audioSource;
      this.audioEncoder = audioEncoder;
      this.sourceBridge = sourceBridge;
      this.encoderBridge = encoderBridge;
      this.errorHandler = errorHandler;
      this.handler = handler;
      this.audioConfig = audioConfig;
      this.usesSource = usesSource;
      // Pairs the given transaction with the fixed component tag so that every step logs under one
      // name.
      this.logger = new MediaLogger("AsyncRecordingAudioComponent", logger);
   }

   /**
    * Runs the runAsync caller's onFinally callback from that chain's doFinally.
    */
   public static final void setup$lambda$3(ValueProducer function0) {
      Preconditions3.checkNotNullParameter(function0, "$tmp0");
      function0.invoke();
   }

   /**
    * Completion hook that loggedStep attaches for the step called name.
    */
   public static final void setup$lambda$4(AsyncAudioRecorder this$0, String name) {
      Preconditions3.checkNotNullParameter(this$0, "this$0");
      Preconditions3.checkNotNullParameter(name, "$name");
      CompletedMessage message = new CompletedMessage(name);
      Preconditions3.checkNotNullParameter(message, "message");
   }

   /**
    * Disposal hook that loggedStep attaches for the step called name.
    */
   public static final void setup$lambda$5(AsyncAudioRecorder this$0, String name) {
      Preconditions3.checkNotNullParameter(this$0, "this$0");
      Preconditions3.checkNotNullParameter(name, "$name");
      DisposedMessageSupplier message = new DisposedMessageSupplier(name);
      Preconditions3.checkNotNullParameter(message, "message");
   }

   /**
    * Releases setup's latch and is called from doFinally, so the blocked caller wakes on
    * completion, on error or on disposal.
    */
   public static final void setup$lambda$6(CountDownLatch $latch) {
      Preconditions3.checkNotNullParameter($latch, "$latch");
      $latch.countDown();
   }

   /**
    * Adds a completion hook through doOnComplete and a disposal hook through doOnLifecycle. All
    * the other lifecycle slots get empty handlers, so only disposal is observed there.
    */
   public final SubscriberWrapper loggedStep(PublisherSource source, final String name) {
      final PublisherSource completed = source.doOnComplete(() -> {
         setup$lambda$4(this, name);
      });
      final ThrowingRunnable onDispose = () -> {
         setup$lambda$5(this, name);
      };
      final SubscriberWrapper res = completed
          .doOnLifecycle(RxFunctions.emptyConsumer, RxFunctions.emptyAction, RxFunctions.emptyAction, onDispose);
      Preconditions3.checkNotNullExpressionValue(res, "doOnComplete { mediaLogg…{ \"$name is disposed\" } }");
      return res;
   }

   /**
    * Blocks the calling thread until both setup steps have terminated. Failures go to errorHandler
    * and are not thrown, so a normal return does not mean that setup succeeded.
    */
   public final void setup(SchedulerHandle scheduler) throws InterruptedException {
      Preconditions3.checkNotNullParameter(scheduler, "scheduler");
      Logger3.Companion.trace("AsyncRecordingAudioComponent#setup");
      Preconditions3.checkNotNullParameter(SetupMessage.INSTANCE, "message");
      final SchedulerHandle scheduler2 = scheduler;
      // Has a count of one, which the merged chain's doFinally releases exactly once.
      final CountDownLatch latch = new CountDownLatch(1);
      PublisherSource[] publisherSourceArr = new PublisherSource[2];
      SubscriberWrapper loggedStep = loggedStep(
          new ActionCompletable(new EncoderSetupAction(this.audioEncoder)), "Setup#audioEncoder");
      // Subscribing each step on the scheduler lets the encoder setup and the source setup run
      // concurrently once they are merged.
      publisherSourceArr[0] = loggedStep.subscribeOn(scheduler2);
      // audioSource must be a AudioRecorderSource, or this cast throws ClassCastException.
      AudioRecorderSource recordingSource = (AudioRecorderSource) this.audioSource;
      Preconditions3.checkNotNullParameter(this.audioConfig, "audioConfig");
      PublisherSource audioRecordingSource =
          new ActionCompletable(new SourceSetupAction(recordingSource, this.audioConfig));
      PublisherSource y;
      // Without the source, a completed completable stands in for noise suppression, so the
      // andThen below completes right after source setup.
      if (!this.usesSource) {
         Preconditions3.checkNotNullParameter(NoiseSuppressorMessage.INSTANCE, "message");
         y = CompletedCompletable.INSTANCE;
      } else {
         AbstractSource5 audioCaptureSource = ((AudioRecorderSource) this.audioSource).noiseSuppressionSingle();
         y = new StreamCompletable(audioCaptureSource);
      }
      // Runs noise suppression only after source setup has completed; if source setup fails, that
      // step never starts.
      CompletableChain publisherSource = audioRecordingSource.andThen(y);
      Preconditions3.checkNotNullExpressionValue(publisherSource, "audioRecordingSource.set…  }\n                    )");
      SubscriberWrapper loggedStep2 = loggedStep(publisherSource, "Setup#audioSource");
      publisherSourceArr[1] = loggedStep2.subscribeOn(scheduler2);
      // The merge terminates when both steps complete or one fails, and doFinally then opens the
      // latch in either case.
      PublisherSource.merge(ArrayUtils.asList(publisherSourceArr)).doFinally(() -> {
         setup$lambda$6(latch);
      }).subscribe(this.errorHandler);
      // Throws InterruptedException if the waiting thread is interrupted, which is why setup
      // declares it.
      latch.await();
   }

   /**
    * Returns at once without blocking. onFinally runs whenever the merged start chain terminates
    * or is disposed.
    */
   public final void runAsync(SchedulerHandle scheduler, ValueProducer onFinally) {
      ValueProducer function0 = onFinally;
      Preconditions3.checkNotNullParameter(scheduler, "scheduler");
      Preconditions3.checkNotNullParameter(onFinally, "onFinally");
      Logger3.Companion.trace("AsyncRecordingAudioComponent#runAsync");
      Preconditions3.checkNotNullParameter(RunAsyncMessage.INSTANCE, "message");
      PublisherSource[] publisherSourceArr = new PublisherSource[4];
      SubscriberWrapper loggedStep = loggedStep(
          ((AudioRecorderSource) this.audioSource).start(), "Start#audioSource");
      // onErrorComplete turns a failing source start into a completion, so that failure alone
      // neither reaches errorHandler nor ends the merge. The other three steps have no such guard.
      publisherSourceArr[0] = loggedStep.subscribeOn(scheduler).onErrorComplete();
      PublisherSource completable;
      // The encoder is started only once.
      if (this.sourceStarted) {
         completable = CompletedCompletable.INSTANCE;
      } else {
         // The flag is set when the chain is built, before the encoder actually starts, so a
         // failed first start is not retried on later calls.
         this.sourceStarted = true;
         completable = loggedStep(
             new ActionCompletable(new EncoderStartAction(this.audioEncoder)), "Start#audioEncoder");
      }
      publisherSourceArr[1] = completable;
      // Unlike the source step, the two bridge starts get no subscribeOn of their own. They run
      // wherever the merged chain is subscribed.
      SubscriberWrapper loggedStep2 = loggedStep(this.sourceBridge.start(), "Start#sourceToEncoderBridge");
      publisherSourceArr[2] = loggedStep2;
      SubscriberWrapper loggedStep3 = loggedStep(this.encoderBridge.start(), "Start#encoderToMuxerBridge");
      publisherSourceArr[3] = loggedStep3;
      // The whole merge is subscribed on the scheduler, so subscribing to all four steps happens
      // off the calling thread.
      PublisherSource.merge(ArrayUtils.asList(publisherSourceArr)).doFinally(() -> {
         setup$lambda$3(function0);
      }).subscribeOn(scheduler).subscribe(this.errorHandler);
   }

   /**
    * Subscribes four release actions at once with no ordering among them, then asks the handler's
    * looper to quit without waiting for the releases to finish.
    */
   public final void destroy() {
      Preconditions3.checkNotNullParameter(ReleaseMessage.INSTANCE, "message");
      PublisherSource[] sources = new PublisherSource[4];
      sources[0] = new ActionCompletable(new EncoderReleaseAction(this.audioEncoder));
      AudioRecorderSource recordingSource = (AudioRecorderSource) this.audioSource;
      sources[1] = new ActionCompletable(new SourceReleaseAction(recordingSource));
      sources[2] = new ActionCompletable(new EncoderBridgeReleaseAction(this.encoderBridge));
      sources[3] = new ActionCompletable(new SourceBridgeReleaseAction(this.sourceBridge));
      PublisherSource.mergeArray(sources).subscribe(this.errorHandler);
      // quitSafely lets messages already due on the looper be delivered before it stops, while
      // later ones are dropped.
      this.handler.getLooper().quitSafely();
   }

   /**
    * Stops only the source, on the scheduler, so the encoder can drain what it already has. The
    * encoder and bridges are left untouched.
    */
   public final void shutdown(SchedulerHandle scheduler) {
      Preconditions3.checkNotNullParameter(scheduler, "scheduler");
      Preconditions3.checkNotNullParameter(StopAsyncAction.INSTANCE, "message");
      AudioRecorderSource recordingSource = (AudioRecorderSource) this.audioSource;
      new ActionCompletable(new SourceStopAction(recordingSource)).subscribeOn(scheduler).subscribe(this.errorHandler);
   }
}

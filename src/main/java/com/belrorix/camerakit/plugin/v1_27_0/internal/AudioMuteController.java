/*
 * Builds one long-lived subscription from three inputs: the lens core stream, the camera lifecycle
 * and a stream of mute sources. getDisposable pairs each lens core with two inner streams. One
 * keeps audio attached only while the lifecycle is in a streaming state, and the other applies
 * each mute value to that core. Both are merged and run on the io scheduler, and disposing the
 * returned Disposable2 ends every attachment and mute subscription. getConfig hands this object to
 * FlowableConverter instead.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The lens audio feature. While the camera streams, the audio source is connected to the audio
 * processor of the current lens core; every mute or unmute request is applied to the lens core's
 * sounds and its outcome handed to the mute consumer.
 */
public final class AudioMuteController implements Function02, TrackSource {
    public final DefaultLensesComponent component;
    public final LensesOrientationProvider audioProcessor;
    public final Observable2 cameraLifecycle;
    public final SchedulerProvider3 schedulers;
    public final Observable2 muteAudioWhen;
    public final ValueMapper4 muteAudioConsumer;

    public AudioMuteController(DefaultLensesComponent component, LensesOrientationProvider audioProcessor,
            Observable2 cameraLifecycle, SchedulerProvider3 schedulers, Observable2 muteAudioWhen,
            ValueMapper4 muteAudioConsumer) {
        this.component = component;
        this.audioProcessor = audioProcessor;
        this.cameraLifecycle = cameraLifecycle;
        this.schedulers = schedulers;
        this.muteAudioWhen = muteAudioWhen;
        this.muteAudioConsumer = muteAudioConsumer;
    }

    @Override
    public final Object get() {
        return this;
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        Observable2 lensCore = component.getLensCore();
        // A state counts as streaming when it is an AbstractDualSource; distinctUntilChanged stops
        // repeated states from detaching and reattaching audio.
        Observable2 streaming = cameraLifecycle.map(state -> Boolean.valueOf(state instanceof AbstractDualSource))
                .distinctUntilChanged();
        // switchMap disposes the previous attachment when a new core arrives or when streaming
        // turns false, whose branch is an empty stream.
        Observable2 audio = lensCore.switchMap(core -> streaming.switchMap(on -> ((Boolean) on).booleanValue()
                ? attachAudio((ComponentAccessor) core) : EmptyObservable.INSTANCE));
        Observable2 mutes = muteAudioWhen.switchMap(source -> Observable2.wrap((Publisher2) source));
        // Each new core resubscribes to the mute stream, so later values are applied to the
        // current core only.
        Observable2 volume = lensCore.switchMap(core -> mutes.doOnNext(muted -> applyMute((ComponentAccessor) core,
                ((Boolean) muted).booleanValue())));
        return Observable2.merge(audio, volume).subscribeOn(schedulers.ioScheduler).subscribe();
    }

    /** Keeps the lens core's audio processor attached to the audio source while subscribed. */
    public final Observable2 attachAudio(ComponentAccessor lensCore) {
        Observable attachment = (Observable) audioProcessor.map(lensCore.getNetworkClientRef());
        // The attachment's disposable is put into the emitter, so when the switchMap above
        // disposes this stream the attachment ends too; nothing is emitted.
        return Observable2.create(emitter -> DisposableHelper.set((SubscriberRef) emitter, attachment.subscribe()));
    }

    public final void applyMute(ComponentAccessor lensCore, boolean muted) {
        FlagHolder2 volume = muted ? MutedVolume.INSTANCE : ZeroSizeSingleton.INSTANCE;
        Supplier2 onStarted = new Supplier2() {
            @Override
            public Object get() {
                return Unit3.INSTANCE;
            }
        };
        ValueMapper4 onFinished = new ValueMapper4() {
            @Override
            public Object map(Object result) {
                return Unit3.INSTANCE;
            }
        };
        // The consumer gets TRUE when the volume change succeeds and FALSE when it fails, whether
        // muting or unmuting was asked.
        lensCore.getRendererRef().getVolume().subscribe(volume, onStarted, onFinished).subscribe(
                result -> muteAudioConsumer.map(Boolean.TRUE), error -> muteAudioConsumer.map(Boolean.FALSE));
    }
}

/*
 * In picker mode connectInput puts the input in an AtomicReference and signals a condition.
 * getMedia's emitter waits on that condition on an io thread until an input is there or the
 * subscription is disposed, then passes the input to a mapper built from the media source. Without
 * the picker, each input is subscribed to the lens core stream through a lazily built processor.
 * getDisposable subscribes the lens core's media requests.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.MediaProcessor;
import com.belrorix.camerakit.Source;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The lenses' media processor. With the media picker enabled (singleInput) it holds one connected
 * input for the picker; otherwise each input is served the lens core's media requests.
 */
public final class DefaultLensMediaProcessor implements MediaProcessor, TrackSource, MediaRepository {
    public final Source mediaProcessorSource;
    public final Observable2 lensCore;
    public final boolean singleInput;
    public final SchedulerProvider3 schedulers;
    /**
     * Holds the connected input or null; it is changed and checked under lock, so a waiting
     * emitter cannot miss the signal between its check and its await.
     */
    public final AtomicReference input;
    public final ReentrantLock lock;
    public final Condition inputChanged;
    public final SynchronizedLazy2 core$delegate;

    public DefaultLensMediaProcessor(Source mediaProcessorSource, Observable2 observableLensCore, boolean singleInput,
            SchedulerProvider3 schedulers) {
        Preconditions5.checkNotNullParameter(mediaProcessorSource, "mediaProcessorSource");
        Preconditions5.checkNotNullParameter(observableLensCore, "observableLensCore");
        this.mediaProcessorSource = mediaProcessorSource;
        this.lensCore = observableLensCore;
        this.singleInput = singleInput;
        this.schedulers = schedulers;
        this.input = new AtomicReference();
        this.lock = new ReentrantLock();
        this.inputChanged = lock.newCondition();
        // Requests are queued on a processor built on first use.
        this.core$delegate = LazyProvider.lazy(SingletonTimeSupplier.INSTANCE);
    }

    // Wakes the emitter waiting for an input so it can notice that it was disposed.
    public static final void wakeUp(DefaultLensMediaProcessor processor) {
        processor.lock.lock();
        try {
            if (processor.input.get() == null) {
                // With an input held, connectInput's signal has already woken any waiter, so none
                // is needed here.
                processor.inputChanged.signalAll();
            }
        } finally {
            processor.lock.unlock();
        }
    }

    public static final void disconnect(DefaultLensMediaProcessor processor, MediaProcessor.Input input) {
        processor.lock.lock();
        try {
            // Clears only while this very input is held, so a repeated close only logs a warning
            // and never drops an input connected later.
            if (!processor.input.compareAndSet(input, null)) {
                AbuseMonitoringLogger.dispatcher.warning("DefaultLensMediaProcessor", "Closed already.");
            }
        } finally {
            processor.lock.unlock();
        }
    }

    // Blocks until an input gets connected or the emitter is disposed, then emits the input.
    public static final void awaitInput(DefaultLensMediaProcessor processor, Emitter2 emitter) throws InterruptedException {
        Preconditions5.checkNotNullParameter(emitter, "emitter");
        SubscriberRef subscriber = (SubscriberRef) emitter;
        // The wake-up is hooked up before the wait starts, so disposing the subscription signals
        // the condition and the loop ends on isDisposed.
        DisposableHelper.set(subscriber, Disposables2.fromRunnable(() -> wakeUp(processor)));
        processor.lock.lock();
        try {
            while (!subscriber.isDisposed() && processor.input.get() == null) {
                processor.inputChanged.await();
            }
        } finally {
            processor.lock.unlock();
        }
        // Read again after unlocking: a wait ended by disposal, or an input closed meanwhile,
        // leaves null and nothing is emitted.
        MediaProcessor.Input connected = (MediaProcessor.Input) processor.input.get();
        if (connected != null) {
            subscriber.onNext(connected);
        }
    }

    @Override
    public final Observable2 getMedia(ObservableProvider mediaSource) {
        MediaRequirementsMapper mapper = new MediaRequirementsMapper(mediaSource);
        // awaitInput blocks, so subscribeOn moves it to the io scheduler; it emits at most one
        // input per subscription.
        return Observable2.create(emitter -> awaitInput(this, emitter))
                .subscribeOn(schedulers.getIoScheduler())
                .switchMap(mapper::apply);
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        // Each call starts a new subscription and returns it for the caller to dispose.
        return lensCore.switchMap(new MediaRequestSubscriber(this)).subscribe();
    }

    @Override
    public final Closeable connectInput(MediaProcessor.Input input) {
        Preconditions5.checkNotNullParameter(input, "input");
        if (singleInput) {
            lock.lock();
            try {
                // Only one input at a time: a second connect before the first is closed throws.
                if (!this.input.compareAndSet(null, input)) {
                    throw new IllegalStateException("MediaProcessor does not support multiple concurrent inputs.");
                }
                inputChanged.signalAll();
            } finally {
                lock.unlock();
            }
            return () -> disconnect(this, input);
        }
        // getValue builds the processor on first use and returns that same one to every later
        // input.
        MulticastProcessor core = (MulticastProcessor) core$delegate.getValue();
        return CloseablesKt.toCloseable(lensCore.switchMap(new LensScopeMapper(core))
                .switchMap(new MediaRequirementsMapper2(input)).subscribe());
    }
}

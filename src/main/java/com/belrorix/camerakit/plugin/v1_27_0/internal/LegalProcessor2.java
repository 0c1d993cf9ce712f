/*
 * Attaches LegalProcessorImpl inputs to a Source in three ways that differ in the requested update
 * policy, the default result and who closes the attachment. subscribe forwards every result to an
 * observer and closes the attachment when that subscription is disposed. observe forwards results
 * to a consumer and records the attachment so that dispose() closes it. waitFor is one-shot: the
 * attachment closes itself on its first result and is held in a single slot that dispose() also
 * clears. Separately, deferred builds a shared stream from the configuration map and the age flag.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.res.Resources;

import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;
import java.io.IOException;

public final class LegalProcessor2 implements LegalProcessor, Publisher2, Disposable2 {

    /**
     * Holds the attachment of the latest waitFor call.
     */
    public final AtomicDisposable2 disposable;
    /**
     * Collects every attachment opened by observe, so dispose() can close them all together.
     */
    public final DisposeOnClose disposables;
    public final Source source;
    public final CoreResource customerInfoProvider;
    public final Observable2 meetsAgeRequirement;
    public final Resources resources;
    public final SchedulerProvider3 updatesScheduler;
    public final Observable2 deferred;

    public LegalProcessor2(
            Source legalProcessorSource,
            CoreResource cofConfigurationMapProvider,
            Observable2 childrenProtectionActRestricted,
            Resources resources,
            SchedulerProvider3 updatesScheduler
    ) {
        this.disposable = new AtomicDisposable2();
        this.disposables = new DisposeOnClose();

        this.source = legalProcessorSource;
        this.customerInfoProvider = cofConfigurationMapProvider;
        this.meetsAgeRequirement = childrenProtectionActRestricted;
        this.resources = resources;
        this.updatesScheduler = updatesScheduler;
        // Built lazily, so createPublisher runs only when deferred is subscribed.
        this.deferred = Observable2.defer(() -> createPublisher(this));
    }

    @Override
    public boolean isDisposed() {
        // Reports disposed only when both the waitFor slot and the observe collection are
        // disposed.
        return this.disposable.isDisposed() && this.disposables.disposed;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this.disposable.disposableRef);
        this.disposables.dispose();
    }

    @Override
    public Closeable connectInput(LegalProcessor.Input input) {
        // The input is ignored; the returned closeable does nothing when closed.
        return LegalProcessor2::disconnectInput;
    }

    @Override
    public void subscribe(Subscriber2 observer) {
        LegalProcessor.Input.Result.Accepted accepted = LegalProcessor.Input.Result.Accepted.INSTANCE;
        // Passes Accepted as the default result and WHEN_DISMISSED_OR_MISSING as the policy, where
        // observe uses Missing and NEVER.
        Closeable closeable = this.source.attach(new LegalProcessorImpl(
                this,
                LegalProcessor.Input.RequestUpdate.WHEN_DISMISSED_OR_MISSING,
                (Consumer<LegalProcessor.Input.Result>) result -> emitResult(observer, result),
                accepted
        ));

        // Only the subscriber's disposable closes this attachment, since it is never added to
        // disposables.
        observer.onSubscribe(Disposables2.fromAction(() -> closeAttachment(closeable)));
    }

    @Override
    public Closeable observe(Consumer onResult) {
        LegalProcessor.Input.RequestUpdate requestUpdate = LegalProcessor.Input.RequestUpdate.NEVER;
        LegalProcessor.Input.Result.Missing missing = LegalProcessor.Input.Result.Missing.INSTANCE;

        Closeable closeable = this.source.attach(new LegalProcessorImpl(
                this,
                requestUpdate,
                (Consumer<LegalProcessor.Input.Result>) result -> notifyResult(onResult, result),
                missing
        ));

        // The attachment is tracked for dispose() and is also returned, so the caller can close it
        // sooner.
        this.disposables.add(CloseablesKt.toDisposable(closeable));
        return closeable;
    }

    @Override
    public void waitFor(LegalProcessor.Input.RequestUpdate requestUpdate, Consumer onResult) {
        ValueHolder9 attachment = new ValueHolder9();
        // A no-op placeholder, so a result delivered before the real attachment is stored closes
        // nothing instead of hitting null.
        attachment.value = (Closeable) LegalProcessor2::noop;

        Closeable assignedController = this.source.attach(new LegalProcessorImpl(this, requestUpdate, new Consumer<LegalProcessor.Input.Result>() {
            @Override
            public void accept(LegalProcessor.Input.Result result) {
                closeAndNotify(attachment, onResult, result);
            }
        }, LegalProcessor.Input.Result.Missing.INSTANCE));
        // From here on, the first result closes the real attachment.
        attachment.value = assignedController;

        AtomicDisposable2 disposable = this.disposable;
        Disposable2 r = CloseablesKt.toDisposable(assignedController);
        // Storing it lets dispose() close a waitFor that is still waiting.
        DisposableHelper.set(disposable.disposableRef, r);
    }

    public static final void disconnectInput() {}

    public static final void noop() {}

    public static final void notifyResult(final Consumer onResult, final LegalProcessor.Input.Result result) {
        onResult.accept(result);
    }

    public static final void emitResult(final Subscriber2 observer, final LegalProcessor.Input.Result result) {
        observer.onNext(result);
    }

    // Closes the one-shot attachment before delivering its result.
    public static final void closeAndNotify(ValueHolder9 attachment, Consumer onResult, LegalProcessor.Input.Result result) {
        try {
            ((Closeable) attachment.value).close();
            onResult.accept(result);
        } catch (Throwable thrown) {
            // Any failure from close or accept propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static final void closeAttachment(Closeable attachment) {
        try {
            attachment.close();
        } catch (IOException thrown) {
            // Rethrown unchecked, since the dispose action declares no exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * customerInfoProvider.get() must yield an Observable2, and each age flag is mapped to a
     * result, with repeats dropped, before it is paired.
     */
    public static final Publisher2 createPublisher(LegalProcessor2 controller) {
        // Recomputes whenever configurations or the age flag change, waiting up to 500 ms for
        // both to be ready (a newer pair cancels the wait); replay().refCount() shares
        // one upstream among subscribers and drops it when the last leaves.
        return Observable2
                .combineLatest(
                        (Observable2) controller.customerInfoProvider.get(),
                        controller.meetsAgeRequirement
                                .map(BooleanToResultMapper.INSTANCE)
                                .distinctUntilChanged(),
                        ObjectPair::new
                )
                .switchMap(new DelayedRetryFunction(controller))
                .map(new LegalPromptProcessor(controller))
                .replay()
                .refCount();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

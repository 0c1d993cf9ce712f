/*
 * For one activation action, builds several streams keyed by the action's lens key and by a start
 * time read from the session's wall clock. The lens lookup, lens-core states, options, load result
 * and lens result are each made into replayed, ref-counted shared streams. lensResult and
 * loadResult feed both the zip that reports apply latency and, when an error reporter exists, the
 * combineLatest that profiles the activation.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

/**
 * Turns one LensSelectAction into the metric work on its lens outputs and, when an error reporter
 * exists, its reports; the merged stream runs that work and emits no items.
 */
public final class LensActivationMapper implements ValueMapper2 {

    public final CameraLensUseCase lensSession;

    public LensActivationMapper(CameraLensUseCase lensSession) {
        this.lensSession = lensSession;
    }

    @Override
    public final Object apply(Object input) {
        LensSelectAction activationAction = (LensSelectAction) input;
        Preconditions5.checkNotNullParameter(activationAction, "activationAction");
        // Read in milliseconds despite the variable's name, then passed to LensCoreStreamMapper2.
        long nanoTime = this.lensSession.wallClock.now(TimeUnit.MILLISECONDS);
        NonBlankText lensKey = activationAction.key;
        // first() limits the lookup to one emission. loadResult, result and the zip below all
        // reuse this one stream.
        Observable3 lensSingle = LensObservables.observeLens(this.lensSession.settings, lensKey).first();
        CameraLensUseCase session = this.lensSession;
        Observable2 lensStates = session.lensCore.switchMap(new LensCoreStreamMapper2(session, lensKey, nanoTime));
        // replay().refCount() lets the zip and combineLatest share one upstream subscription and
        // see the same values. Without it, each subscriber would run the lens-core switchMap
        // again.
        RefCountedObservable lensResult = new SingleValueEmission(lensStates).replay().refCount();
        RefCountedObservable options = this.lensSession.lensCore.switchMap(new LensCoreMapper10(lensKey)).replay().refCount();
        RefCountedObservable loadResult = new SingleValueEmission(lensSingle.flatMap(new LensLoadFunction(this.lensSession, lensResult)::apply)).replay().refCount();
        RefCountedObservable result = new SingleValueEmission(lensSingle.flatMap(new LensResultMapper(this.lensSession))).replay().refCount();
        CameraLensUseCase reportingSession = this.lensSession;
        ValueCallback eventSink = reportingSession.errorReporter;
        // With no error reporter, the reports branch is an empty stream, and options and result
        // have nothing subscribing to them.
        Observable2 reports = eventSink != null
                ? Observable2.combineLatest(java.util.Arrays.asList(lensResult, options, loadResult, result), new LensActivationProfiler(eventSink, lensKey, reportingSession)).switchMap(IgnoreResultFunction.INSTANCE)
                : EmptyObservable.INSTANCE;
        Observable2 lensObservable = lensSingle;
        // zip pairs the nth lens state, load result and lens, reports latency for each pair, and
        // IgnoreResultFunction drops the values that follow.
        Observable2 outputs = Observable2.zip(java.util.Arrays.asList(lensResult, loadResult, lensObservable), LensResultCombiner.INSTANCE)
                .doOnNext(new LensApplyLatencyReporter(this.lensSession, lensKey))
                .switchMap(IgnoreResultFunction.INSTANCE);
        // The caller gets a stream that runs both branches and emits no items.
        return Observable2.merge(outputs, reports);
    }
}

/*
 * Links a Source of safe-render-area processors to camera size updates. getDisposable attaches
 * this controller to the source and wraps the returned Closeable as a Disposable2. connectInput,
 * given an Input, maps each distinct camera size through a SafeRenderAreaMapper for that input. It
 * delivers the results to screenZoneObserver through a ScreenZoneSubscriber. getConfig exposes the
 * controller as an Observable2 via FlowableConverter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.SafeRenderAreaProcessor;
import com.belrorix.camerakit.Source;

import java.io.Closeable;

public final class SafeRenderAreaController implements SafeRenderAreaProcessor, TrackSource {

    public final Source safeRenderAreaSource;
    public final Observable2 cameraSizeProperties;
    public final Subscriber2 screenZoneObserver;

    public SafeRenderAreaController(
            Source safeRenderAreaProcessorSource,
            Observable2 cameraSizeProperties,
            Subscriber2 screenZoneObserver) {
        // All three arguments are checked here, so a null fails at construction rather than at
        // first use.
        Preconditions5.checkNotNullParameter(
                safeRenderAreaProcessorSource, "safeRenderAreaProcessorSource");
        Preconditions5.checkNotNullParameter(cameraSizeProperties, "cameraSizeProperties");
        Preconditions5.checkNotNullParameter(screenZoneObserver, "screenZoneObserver");
        this.safeRenderAreaSource = safeRenderAreaProcessorSource;
        this.cameraSizeProperties = cameraSizeProperties;
        this.screenZoneObserver = screenZoneObserver;
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        // Each call attaches this controller again and returns a separate Disposable2 for that
        // attachment.
        Closeable closeable = this.safeRenderAreaSource.attach(this);
        return CloseablesKt.toDisposable(closeable);
    }

    @Override
    public final Closeable connectInput(Input input) {
        Preconditions5.checkNotNullParameter(input, "input");
        // distinctUntilChanged skips repeated equal sizes, so the mapper is not rerun for an
        // unchanged size. switchMap then drops the inner stream for the old size whenever a new
        // size arrives.
        Observable2 observable2WithoutInput = cameraSizeProperties.distinctUntilChanged();
        Observable2 safeRenderArea = observable2WithoutInput.switchMap(
                new SafeRenderAreaMapper(input)
        );
        // Each connectInput call creates its own subscriber. The returned Closeable wraps that
        // subscriber, so closing it concerns only this connection.
        ScreenZoneSubscriber s = new ScreenZoneSubscriber(this.screenZoneObserver);
        safeRenderArea.subscribe(s);
        return CloseablesKt.toCloseable(s);
    }
}

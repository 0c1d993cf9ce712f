package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;
import android.view.ViewStub;

import com.belrorix.camerakit.R;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The lenses component builder a session hands to Session.Builder.configureLenses: it gathers the
 * app's settings into ExternalOptions and builds the session's DefaultLensesComponent with them.
 */
public final class LensesComponentBuilder implements LensesComponent.Builder {
    public final SourceComponent session;
    public Consumer carouselConfigurator;
    public Consumer mediaPickerConfigurator;
    public Consumer hintsConfigurator;
    public Consumer loadingOverlayConfigurator;
    public Consumer cacheConfigurator;
    public Consumer processorConfigurator;
    public ViewStub widgetsViewStub;
    public View touchView;
    public final LinkedHashSet remoteApiServiceFactories = new LinkedHashSet();

    public LensesComponentBuilder(SourceComponent session) {
        this.session = session;
    }

    /**
     * The session's stream of what it builds (binding 57): the lenses component configured by the
     * app, then its adjustments processor. Built once, on the first subscription, and replayed to
     * later ones; the component is closed with the session.
     */
    public static Observable2 sessionEvents(SourceComponent session, LensesViewConfig options) {
        return Observable2.defer(() -> {
            LensesComponentBuilder builder = new LensesComponentBuilder(session);
            options.componentConfigurer.accept(builder);
            DefaultLensesComponent lenses = (DefaultLensesComponent) builder.build();
            session.getSessionScope().add(CloseablesKt.toDisposable(lenses));
            return Observable2.concat(Observable2.just(lenses), Observable2.just(lenses.provider35.get()));
        }).replay().autoConnect();
    }

    @Override
    public final LensesComponent.Builder attachWidgetsTo(ViewStub viewStub) {
        Preconditions5.checkNotNullParameter(viewStub, "viewStub");
        this.widgetsViewStub = viewStub;
        return this;
    }

    @Override
    public final LensesComponent.Builder dispatchTouchEventsTo(View view) {
        Preconditions5.checkNotNullParameter(view, "view");
        this.touchView = view;
        return this;
    }

    @Override
    public final LensesComponent.Builder configureProcessor(Consumer consumer) {
        this.processorConfigurator = consumer;
        return this;
    }

    @Override
    public final LensesComponent.Builder configureCarousel(Consumer consumer) {
        this.carouselConfigurator = consumer;
        return this;
    }

    @Override
    public final LensesComponent.Builder configureLoadingOverlay(Consumer consumer) {
        this.loadingOverlayConfigurator = consumer;
        return this;
    }

    @Override
    public final LensesComponent.Builder configureHints(Consumer consumer) {
        this.hintsConfigurator = consumer;
        return this;
    }

    @Override
    public final LensesComponent.Builder configureMediaPicker(Consumer consumer) {
        this.mediaPickerConfigurator = consumer;
        return this;
    }

    @Override
    public final LensesComponent.Builder configureCache(Consumer consumer) {
        this.cacheConfigurator = consumer;
        return this;
    }

    @Override
    public final LensesComponent.Builder remoteApiServiceFactory(LensesComponent.RemoteApiService.Factory factory) {
        Preconditions5.checkNotNullParameter(factory, "factory");
        this.remoteApiServiceFactories.add(factory);
        return this;
    }

    /**
     * The lenses layout goes into the lenses stub of the session's composite view (attachTo); the
     * widgets stub, when set, takes the UI plugins.
     */
    @Override
    public final LensesComponent build() {
        SourceComponent c = session;
        ExternalOptions options = new ExternalOptions(carouselConfigurator, mediaPickerConfigurator, hintsConfigurator,
                loadingOverlayConfigurator, cacheConfigurator, processorConfigurator, widgetsViewStub, touchView,
                new LinkedHashSet(remoteApiServiceFactories));
        Observable2 lensesViewStub = ((Observable2) c.provider23.get())
                .observeOn(MainThreadScheduler.mainThreadHandler)
                .switchMap(new ViewFinder(R.id.camerakit_lenses_viewstub));
        Observable2 appInBackground = (Observable2) c.provider51.get();
        Observable2 legalPromptAccepted = (Observable2) c.provider30.get();
        // The backend's watermark flag (38), off when the session configuration gives none.
        AbstractSource5 watermarkEnabled = new ValueObservable((Observable2) c.provider38.get(), Boolean.FALSE);
        return new DefaultLensesComponent(c, lensesViewStub.share(), appInBackground.share(),
                legalPromptAccepted.share(), watermarkEnabled, c.sourceDependencies.diagnosticsEnabled,
                (EventSink) c.provider31.get(), new AtomicReference(options));
    }
}

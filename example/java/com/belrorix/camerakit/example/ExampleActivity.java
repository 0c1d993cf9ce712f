/*
 * Builds a camera session over a 64x64 picture in onCreate, wires the lenses carousel to the
 * in-class carouselView, queries, prefetches and applies bundled lenses, then processes one still,
 * reporting every result through the static steps consumer. Because steps is read at each call, a
 * runner can swap it before the activity is created and capture all output. When
 * Sessions.supported is false, onCreate returns early and leaves the session, Closeable and
 * texture fields null. onDestroy depends on that: it checks session before closing the
 * session-owned handles, and checks builderExtension before closing both registrations.
 */
package com.belrorix.camerakit.example;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.belrorix.camerakit.ImageProcessors;
import com.belrorix.camerakit.MediaProcessors;
import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.Sessions;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.lenses.Lenses;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * The example app's one screen: a session over a picture, with the carousel on the bundled lenses shown in the app's
 * carousel view (which selects the last of them), the first of them applied and an extra output connected.
 */
public final class ExampleActivity extends Activity {
    /** Where each step's result goes: the log here, the console when ExampleRun runs it. */
    public static Consumer<String> steps = step -> Log.i("CameraKitExample", step);

    /**
     * Null when the device is unsupported; onDestroy treats that as the sign that none of the
     * session handles below were created.
     */
    private Session session;
    private Closeable processorEvents;
    private Closeable carouselEvents;
    private Closeable output;
    /**
     * Set only when an extension registry exists, and sessionExtension is set right after it, so
     * onDestroy checks just this field before closing both.
     */
    private Closeable builderExtension;
    private Closeable sessionExtension;
    private SurfaceTexture outputTexture;
    private SurfaceTexture inputTexture;

    /** The app's carousel UI: it prints what it is to show and, the first time it shows items, selects the last. */
    private final LensesComponent.Carousel.View carouselView = new LensesComponent.Carousel.View() {
        // The carousel's event sink while observed; the Closeable returned by observe resets it to
        // null, after which accept no longer selects anything.
        private Consumer<Event> events;
        // Flips on the first Visible model that finds a sink, so the last item is selected once
        // rather than on every later model.
        private boolean selected;

        @Override
        public void accept(Model model) {
            steps.accept("carousel view: " + model);
            // All three conditions are needed: only a Visible model has items, a sink must be
            // attached to send the selection, and a selection already made is not repeated.
            if (model instanceof Model.Visible && events != null && !selected) {
                selected = true;
                List<Item> items = ((Model.Visible) model).getItems();
                // size() - 1 picks the last item, so a Visible model with three items selects
                // index 2.
                events.accept(new Event.ItemSelected(items.get(items.size() - 1)));
            }
        }

        @Override
        public Closeable observe(Consumer<Event> consumer) {
            events = consumer;
            // Closing clears the sink, so any later model is printed but selects nothing.
            return () -> events = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        ViewStub cameraKitStub = new ViewStub(this);
        root.addView(cameraKitStub);
        setContentView(root);

        boolean supported = Sessions.supported(this);
        steps.accept("supported: " + supported);
        // On an unsupported device nothing below runs, so every field stays null for onDestroy's
        // checks.
        if (!supported) {
            return;
        }
        // Extensions, registered under the identifiers the SDK extends with (the type's text, '$' read as '.'):
        // every builder gets the app's error handler, and the session is reported as it is built.
        Extension.Registry registry = Extension.Registry.Companion.getOrNull();
        // getOrNull gives null when no registry is available; both extensions are then skipped and
        // builderExtension stays null.
        if (registry != null) {
            // The builder extension returns the same builder with an error handler added, so
            // session errors reach steps; the identifier is the builder class's text with '$'
            // turned into '.'.
            builderExtension = registry.register((Extension<Session.Builder>) builder -> Extension.Point.Companion.just(
                    builder.handleErrorsWith(error -> steps.accept("session error: " + error))),
                    Session.Builder.class.toString().replace('$', '.'));
            // Hands the built session back unchanged through just; its only effect is reporting
            // that it was reached.
            sessionExtension = registry.register((Extension<Session>) built -> {
                steps.accept("extension reached by: " + built);
                return Extension.Point.Companion.just(built);
            }, Session.class.toString());
        }
        // The same 64x64 ARGB_8888 bitmap feeds the image processor source and is later processed
        // as the still.
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        // attachTo takes the stub that was added to root and set as content above, and the
        // carousel configuration runs inside configureLenses before build returns the session.
        session = Sessions.newBuilder(this)
                .imageProcessorSource(ImageProcessors.sourceFrom(picture))
                .mediaProcessorSource(MediaProcessors.mediaStoreSourceFor(this, Executors.newSingleThreadExecutor()))
                .attachTo(cameraKitStub)
                .configureLenses(lenses -> lenses.configureCarousel(carousel -> {
                    // Limits the carousel to the bundled lens group and gives each item its lens
                    // name as content description.
                    carousel.observeGroupIds(Lenses.LENS_GROUP_ID_BUNDLED)
                            .configureEachItem(item -> item.setContentDescription(item.getLens().getName()));
                    // Routes carousel models to carouselView; selection events flow back through
                    // the sink its observe receives.
                    carousel.setView(carouselView);
                    // The callback only reports the class of the stub it is given for the carousel
                    // widgets.
                    carousel.attachViewTo(LensesComponent.Carousel.LayoutPlacement.Above.INSTANCE,
                            stub -> steps.accept("carousel widgets stub: " + stub.getClass().getSimpleName()));
                }))
                .build();
        steps.accept("session: " + session);

        LensesComponent lenses = session.getLenses();
        // Both observers' Closeables are kept so onDestroy can detach them before closing the
        // session.
        processorEvents = lenses.getProcessor().observe(event -> steps.accept("processor event: " + event));
        carouselEvents = lenses.getCarousel().observe(event -> steps.accept("carousel event: " + event));
        try {
            // The query covers only the bundled group; results come back in the callback, and an
            // IOException from the call is reported instead.
            lenses.getRepository().get(
                    new LensesComponent.Repository.QueryCriteria.Available(
                            Collections.singleton(Lenses.LENS_GROUP_ID_BUNDLED)),
                    result -> {
                        steps.accept("lenses found: " + result);
                        Lenses.whenHasSome(result, found -> {
                            // The status observer on the first found lens is registered before
                            // run, so status changes during this prefetch are reported.
                            lenses.getPrefetcher().observe(found.get(0),
                                    status -> steps.accept("prefetch status " + found.get(0).getId() + ": " + status));
                            lenses.getPrefetcher().run(found, done -> steps.accept("prefetch: " + done));
                        });
                        // Applies the first lens found, independent of which item carouselView
                        // selects.
                        Lenses.whenHasFirst(result, lens -> lenses.getProcessor().apply(lens,
                                applied -> steps.accept("apply " + lens.getId() + ": " + applied)));
                    });
        } catch (IOException e) {
            steps.accept("lens query failed: " + e);
        }
        lenses.getAudio().adjust(LensesComponent.Audio.Adjustment.Volume.Mute.INSTANCE,
                muted -> steps.accept("audio muted: " + muted));
        lenses.getPreferences().clear(cleared -> steps.accept("lens preferences cleared: " + cleared));
        // Both SurfaceTextures use texture name 0; the output's Closeable is kept for onDestroy.
        outputTexture = new SurfaceTexture(0);
        output = session.getProcessor().connectOutput(ImageProcessors.outputFrom(outputTexture));
        inputTexture = new SurfaceTexture(0);
        // The input is declared 64x64, matching the picture passed in as the frame to process.
        Bitmap still = ImageProcessors.processBitmap(session.getProcessor(),
                ImageProcessors.inputFrom(inputTexture, 64, 64, 0, false, 59f, 42f), picture);
        // A null result prints as null; otherwise it prints width by height, such as 64x64.
        steps.accept("processed still: " + (still == null ? null : still.getWidth() + "x" + still.getHeight()));
    }

    @Override
    protected void onDestroy() {
        try {
            if (session != null) {
                // Handles obtained from the session are closed before the session, and the
                // textures are released only after it, so nothing the session renders into is
                // released while it is open.
                output.close();
                processorEvents.close();
                carouselEvents.close();
                session.close();
                outputTexture.release();
                inputTexture.release();
                steps.accept("session closed");
            }
            // Checking builderExtension alone covers both, since sessionExtension is always
            // registered right after it.
            if (builderExtension != null) {
                builderExtension.close();
                sessionExtension.close();
            }
        } catch (IOException e) {
            steps.accept("close failed: " + e);
        }
        super.onDestroy();
    }
}

/*
 * Drives a session's lens carousel the way an app and its carousel view would. Most tests attach a
 * session to a ViewStub in an activity, let its carousel watch the injected group, serve two
 * lenses through the injected store, and wait until the lenses touch view is in the layout. They
 * then call activate or deactivate, push view events or touch events, and read three shared
 * records: the models shown to the app view, the carousel's events, and the processor's events.
 * The last two tests build DefaultLensCarousel directly over a subject they feed. close tears down
 * the session and the injector registration and restores the checksum table.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static com.belrorix.camerakit.plugin.v1_27_0.internal.TestSessions.INJECTED_GROUP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.startup.InitializationProvider;

import com.belrorix.camerakit.R;
import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.internal.ModelTouchView;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.belrorix.camerakit.lenses.LensesComponent.Carousel;

import java.io.Closeable;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/** The carousel of a session attached to a ViewStub, driven as an app and its carousel view drive it. */
@RunWith(RobolectricTestRunner.class)
// The checksum table is set to the test's bundled lenses, as in LensRepositoryTest.
@Config(instrumentedPackages = "com.belrorix.camerakit.plugin.v1_27_0.internal.LensChecksums")
public class CarouselTest {
    /**
     * The checksum table as it was loaded, kept so that close can restore it after a test swaps in
     * its own table.
     */
    private static final Map SDK_CHECKSUMS = LensChecksums.LENS_CHECKSUMS;

    /** A carousel view as an app supplies it: it keeps the models it is shown and sends the events it is told to. */
    private static final class AppCarouselView implements Carousel.View {
        /**
         * Copy-on-write, so the test thread can read the list while the carousel appends models to
         * it.
         */
        final List<Carousel.View.Model> models = new CopyOnWriteArrayList<>();
        /**
         * Set by observe and cleared by the returned Closeable; it is null whenever the carousel
         * is not observing the view, which startCarousel waits on.
         */
        volatile Consumer<Carousel.View.Event> events;

        @Override
        public void accept(Carousel.View.Model model) {
            models.add(model);
        }

        @Override
        public Closeable observe(Consumer<Carousel.View.Event> consumer) {
            events = consumer;
            return () -> events = null;
        }

        Carousel.View.Model last() {
            // Null before any model arrives, and item and selected then answer null as well.
            return models.isEmpty() ? null : models.get(models.size() - 1);
        }

        /** The shown item of the lens with this id, or null. */
        Carousel.View.Item item(String lensId) {
            // Only a Visible model lists items, so a Hidden model or no model at all gives null.
            if (last() instanceof Carousel.View.Model.Visible) {
                for (Carousel.View.Item item : ((Carousel.View.Model.Visible) last()).getItems()) {
                    if (item.getId().equals(lensId)) {
                        return item;
                    }
                }
            }
            return null;
        }

        /** The id of the selected item the view was last shown, or null. */
        String selected() {
            Carousel.View.Model model = last();
            // Reads the item at the model's selected position; a position outside the list would
            // throw rather than return null.
            return model instanceof Carousel.View.Model.Visible ? ((Carousel.View.Model.Visible) model).getItems()
                    .get(((Carousel.View.Model.Visible) model).getSelectedItemPosition()).getId() : null;
        }
    }

    private final AppCarouselView view = new AppCarouselView();
    private final List<Carousel.Event> carouselEvents = new CopyOnWriteArrayList<>();
    private final List<Object> processorEvents = new CopyOnWriteArrayList<>();
    private Session session;
    /** Activating on start applies the carousel's first lens; off unless a test asks for it. */
    private boolean activateOnStart;
    private FrameLayout root;
    private Closeable registration;
    /**
     * Filled by the injector that startCarousel registers; TestSessions.injectedStore reads from
     * it the lens store that the tests serve lenses through.
     */
    private final List<Object> injected = new CopyOnWriteArrayList<>();

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // The picture source draws a frame each time the clock passes a vsync.
        TestSessions.idleUntil(done, 200, Duration.ofMillis(20), 20);
    }

    private static Lens lens(String id, String name) {
        return TestSessions.lens(id, name, NullInterceptor.INSTANCE);
    }

    /**
     * A session attached to a stub, its carousel on the injected group (two lenses) with the app's view; returns
     * the carousel once its view and the lenses layout are attached, which happens when the camera streams.
     * Touches no lens takes go on to touchTarget, when given.
     */
    private Carousel startCarousel(View touchTarget) throws Exception {
        ShadowChoreographer.setPaused(true);
        // Frames are paused and set 16 ms apart, so the picture source advances only when idling
        // moves the clock past the next frame.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // Runs the androidx.startup provider, so its initializers have run before the session is
        // built.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // Registered before the build so that it receives the session's injected group; the later
        // wait on injected depends on this order.
        registration = TestSessions.registerInjector(injected);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        ViewStub stub = new ViewStub(activity);
        root.addView(stub);
        activity.setContentView(root);

        session = TestSessions.newBuilder(activity)
                .attachTo(stub)
                .configureLenses(lenses -> {
                    // When no target is given, dispatchTouchEventsTo is never called.
                    if (touchTarget != null) {
                        lenses.dispatchTouchEventsTo(touchTarget);
                    }
                    lenses.configureCarousel(carousel -> {
                        carousel.observeGroupIds(INJECTED_GROUP);
                        carousel.setActivateOnStart(activateOnStart);
                        carousel.setView(view);
                    });
                })
                .build();
        Carousel carousel = session.getLenses().getCarousel();
        carousel.observe(carouselEvents::add);
        session.getLenses().getProcessor().observe(processorEvents::add);
        // Lenses can be served only once the injector has delivered its store, and the apply call
        // below then sets the whole list of the group's lenses at once.
        idleUntil(() -> !injected.isEmpty());
        TestSessions.injectedStore(injected).lensStore.apply(
                Arrays.asList(lens("lens-1", "Lens one"), lens("lens-2", "Lens two")));
        // The lenses layout goes into the session's composite view once the camera streams.
        idleUntil(() -> view.events != null && root.findViewById(R.id.camera_kit_lenses_touch_view) != null);
        // Checked again after the wait, so a wait that ends without both conditions fails with a
        // message that names the missing part.
        assertNotNull("the carousel view is observed", view.events);
        assertTrue(root.findViewById(R.id.camera_kit_lenses_touch_view) instanceof ModelTouchView);
        return carousel;
    }

    private Carousel startCarousel() throws Exception {
        return startCarousel(null);
    }

    private LensesComponent.Lens publicLens(String id) throws Exception {
        LinkedBlockingQueue<LensesComponent.Repository.Result> results = new LinkedBlockingQueue<>();
        session.getLenses().getRepository().get(
                new LensesComponent.Repository.QueryCriteria.ById(id, INJECTED_GROUP), results::add);
        idleUntil(() -> !results.isEmpty());
        return ((LensesComponent.Repository.Result.Some) results.poll()).getLenses().get(0);
    }

    private Object lastCarouselEvent() {
        return carouselEvents.isEmpty() ? null : carouselEvents.get(carouselEvents.size() - 1);
    }

    private boolean applied(String lensId) {
        // Searches the combined toString of the processor events, so it depends on how an Applied
        // result prints its lens id.
        return processorEvents.toString().contains("Applied(lens=Lens(id='" + lensId + "'");
    }

    @After
    public void close() throws Exception {
        // Null if startCarousel never ran or failed, or if a test closed the session itself and
        // cleared the field.
        if (session != null) {
            session.close();
        }
        if (registration != null) {
            registration.close();
        }
        // Restores the loaded table whether or not the test replaced it.
        LensRepositoryTest.useChecksums(SDK_CHECKSUMS);
    }

    @Test
    public void activatingWithALensAppliesItAndShowsItSelected() throws Exception {
        Carousel carousel = startCarousel();
        LensesComponent.Lens lens = publicLens("lens-2");

        LinkedBlockingQueue<Boolean> activated = new LinkedBlockingQueue<>();
        carousel.activate(lens, activated::add);
        // The answer, the processor event and the view's item arrive independently, so the wait
        // needs all three.
        idleUntil(() -> !activated.isEmpty() && applied("lens-2") && view.item("lens-2") != null);
        assertEquals(Boolean.TRUE, activated.poll());
        assertTrue(processorEvents.toString(), applied("lens-2"));
        assertEquals(new Carousel.Event.Activated.WithLens(lens), lastCarouselEvent());
        Carousel.View.Model.Visible shown = (Carousel.View.Model.Visible) view.last();
        // The item at the selected position must be the same one that lookup by id finds.
        assertEquals(view.item("lens-2"), shown.getItems().get(shown.getSelectedItemPosition()));
    }

    @Test
    public void activatingAnotherLensSwitchesToItAndTheViewFollows() throws Exception {
        Carousel carousel = startCarousel();
        LinkedBlockingQueue<Boolean> activated = new LinkedBlockingQueue<>();
        carousel.activate(publicLens("lens-1"), activated::add);
        idleUntil(() -> !activated.isEmpty() && applied("lens-1") && "lens-1".equals(view.selected()));
        assertEquals(Boolean.TRUE, activated.poll());

        // While the carousel is open, the view selects the lens the app activates.
        LensesComponent.Lens second = publicLens("lens-2");
        carousel.activate(second, activated::add);
        // The second activation is complete only when it is answered, applied and selected in the
        // view.
        idleUntil(() -> !activated.isEmpty() && applied("lens-2") && "lens-2".equals(view.selected()));
        assertEquals(Boolean.TRUE, activated.poll());
        assertEquals(new Carousel.Event.Activated.WithLens(second), lastCarouselEvent());
        assertEquals("lens-2", view.selected());
    }

    @Test
    public void theCarouselActivatedOnStartShowsItsItemsOnceAttached() throws Exception {
        activateOnStart = true;
        startCarousel();
        // With no activate call, the carousel opens on its first lens and shows its items.
        Carousel.Event opened = new Carousel.Event.Activated.WithLens(publicLens("lens-1"));
        // The expected event is built from the repository's lens, which relies on WithLens
        // comparing equal to the carousel's own event.
        idleUntil(() -> opened.equals(lastCarouselEvent()) && applied("lens-1") && view.item("lens-2") != null);
        assertEquals(opened, lastCarouselEvent());
        assertTrue(processorEvents.toString(), applied("lens-1"));
        assertNotNull(String.valueOf(view.last()), view.item("lens-1"));
        assertNotNull(view.item("lens-2"));
    }

    @Test
    public void aLensActivatedWhileTheCarouselIsOpenIsTurnedOnOnce() throws Exception {
        Carousel carousel = startCarousel();
        List<Object> turnedOn = new CopyOnWriteArrayList<>();
        // Follows each lens core that the component emits, switches to the newest core's scheduler
        // source, and keeps only LensEvent3 events, which are then counted for lens-2.
        Disposable2 watching = ((DefaultLensesComponent) session.getLenses()).getLensCore()
                .switchMap(core -> ((ComponentAccessor) core).getSchedulerSource().observe())
                .ofType(LensEvent3.class).subscribe(turnedOn::add);
        // Activated with no lens; the following wait is for the carousel's items to appear in the
        // view.
        carousel.activate(null, ok -> { });
        idleUntil(() -> view.item("lens-2") != null);

        // The view follows the lens the app activates; the carousel does not apply it once more.
        carousel.activate(publicLens("lens-2"), ok -> { });
        idleUntil(() -> "lens-2".equals(view.selected()));
        // A pause of 500 ms of real time lets any second application of lens-2 arrive before the
        // count, which a shorter wait could miss.
        long later = System.nanoTime() + 500_000_000L;
        idleUntil(() -> System.nanoTime() > later);
        assertEquals(1, turnedOn.stream()
                .filter(event -> "lens-2".equals(((LensEvent3) event).scheduler.text)).count());
        watching.dispose();
    }

    @Test
    public void aLensActivatedAgainBeforeItWasAppliedIsApplied() throws Exception {
        Carousel carousel = startCarousel();
        LensesComponent.Lens second = publicLens("lens-2");
        // Serving only lens-1 removes lens-2 from the group, so the view drops it and an
        // activation of lens-2 cannot find it yet.
        TestSessions.injectedStore(injected).lensStore.apply(Collections.singletonList(lens("lens-1", "Lens one")));
        idleUntil(() -> view.item("lens-1") != null && view.item("lens-2") == null);

        // Until lens-2 is served again the first activation waits for it; the second replaces it before it applied.
        LinkedBlockingQueue<Boolean> activated = new LinkedBlockingQueue<>();
        // Two activations of the same lens are made in a row, and only the second one's answer is
        // recorded.
        carousel.activate(second, ok -> { });
        carousel.activate(second, activated::add);
        long later = System.nanoTime() + 500_000_000L;
        idleUntil(() -> System.nanoTime() > later);
        // Serving lens-2 again, after the pause, is what lets the pending activation complete.
        TestSessions.injectedStore(injected).lensStore.apply(
                Arrays.asList(lens("lens-1", "Lens one"), lens("lens-2", "Lens two")));
        idleUntil(() -> !activated.isEmpty() && applied("lens-2"));
        assertEquals(Boolean.TRUE, activated.poll());
        assertTrue(processorEvents.toString(), applied("lens-2"));
    }

    @Test
    public void deactivatingHidesTheCarouselAndReportsIt() throws Exception {
        Carousel carousel = startCarousel();
        LinkedBlockingQueue<Boolean> activated = new LinkedBlockingQueue<>();
        carousel.activate(publicLens("lens-1"), activated::add);
        idleUntil(() -> view.last() instanceof Carousel.View.Model.Visible);

        LinkedBlockingQueue<Boolean> deactivated = new LinkedBlockingQueue<>();
        carousel.deactivate(deactivated::add);
        idleUntil(() -> !deactivated.isEmpty() && view.last() == Carousel.View.Model.Hidden.INSTANCE);
        assertEquals(Boolean.TRUE, deactivated.poll());
        assertEquals(Carousel.Event.Deactivated.INSTANCE, lastCarouselEvent());
        assertEquals(Carousel.View.Model.Hidden.INSTANCE, view.last());
    }

    @Test
    public void aLensActivatedAgainAfterDeactivatingReportsOnlyItself() throws Exception {
        Carousel carousel = startCarousel();
        LensesComponent.Lens first = publicLens("lens-1");
        LinkedBlockingQueue<Boolean> answers = new LinkedBlockingQueue<>();
        carousel.activate(first, answers::add);
        idleUntil(() -> !answers.isEmpty() && applied("lens-1"));
        carousel.activate(publicLens("lens-2"), answers::add);
        idleUntil(() -> applied("lens-2"));
        carousel.deactivate(answers::add);
        idleUntil(() -> Carousel.Event.Deactivated.INSTANCE.equals(lastCarouselEvent()));

        // The activation's results are the lens-1 it applies: not the lens core's states from before (lens-1, then
        // lens-2), which the carousel, deactivated, would follow back to lens-2.
        List<Object> activated = new CopyOnWriteArrayList<>();
        // Records the id of every LensEvent2 the carousel's repository emits from this point on,
        // so the check can see whether lens-2 came back.
        Disposable2 watching = ((DefaultLensCarousel) carousel).lensRepository.getEventFlow()
                .ofType(LensEvent2.class).subscribe(result -> activated.add(((LensEvent2) result).id.text));
        // Cleared so that applied checks see only what follows the re-activation.
        processorEvents.clear();
        carousel.activate(first, answers::add);
        idleUntil(() -> applied("lens-1"));
        long later = System.nanoTime() + 500_000_000L;
        idleUntil(() -> System.nanoTime() > later);
        watching.dispose();
        // Both the repository's events and the processor's events must be free of lens-2 after
        // lens-1 is activated again.
        assertFalse(activated.toString(), activated.contains("lens-2"));
        assertFalse(processorEvents.toString(), applied("lens-2"));
    }

    @Test
    public void selectingAnItemInTheViewAppliesItsLens() throws Exception {
        Carousel carousel = startCarousel();
        LensesComponent.Lens second = publicLens("lens-2");
        // Activated with no lens, so that the view shows its items before one of them is picked.
        carousel.activate(null, ok -> { });
        idleUntil(() -> view.item("lens-2") != null);

        // Sends the view event an app's view would send when the user picks lens-2's item.
        view.events.accept(new Carousel.View.Event.ItemSelected(view.item("lens-2")));
        idleUntil(() -> applied("lens-2"));
        assertTrue(processorEvents.toString(), applied("lens-2"));
        assertEquals(new Carousel.Event.Activated.WithLens(second), lastCarouselEvent());
    }

    @Test
    public void aTouchNoLensTakesGoesOnToTheAppsView() throws Exception {
        List<MotionEvent> dispatched = new CopyOnWriteArrayList<>();
        // Records every event it is given and claims it, so the test can count what reaches the
        // app's view.
        View appView = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                dispatched.add(event);
                return true;
            }
        };
        startCarousel(appView);
        View touchView = root.findViewById(R.id.camera_kit_lenses_touch_view);
        // The touch view takes touches once the lens core's touch handler is bound to it.
        idleUntil(() -> shadowOf(touchView).getOnTouchListener() != null);

        long now = SystemClock.uptimeMillis();
        // A DOWN at (2, 2) that the test lens, built with NullInterceptor, does not take, so it is
        // passed on to the app's view.
        touchView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2f, 2f, 0));
        assertEquals(1, dispatched.size());
    }

    @Test
    public void aDisableDuringATouchTakesEffectWhenTheTouchEnds() throws Exception {
        List<MotionEvent> dispatched = new CopyOnWriteArrayList<>();
        View appView = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                dispatched.add(event);
                return true;
            }
        };
        startCarousel(appView);
        ModelTouchView touchView = root.findViewById(R.id.camera_kit_lenses_touch_view);
        idleUntil(() -> shadowOf(touchView).getOnTouchListener() != null);

        long now = SystemClock.uptimeMillis();
        touchView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2f, 2f, 0));
        // The view is disabled in the middle of the gesture, between DOWN and UP.
        touchView.accept(DisabledModel.INSTANCE);
        touchView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 2f, 2f, 0));
        // The release still goes through; then the view takes no more touches.
        assertEquals(2, dispatched.size());
        assertFalse(touchView.isEnabled());
        // A new DOWN after the release reaches nothing, so the count stays at 2.
        touchView.dispatchTouchEvent(MotionEvent.obtain(now + 20, now + 20, MotionEvent.ACTION_DOWN, 2f, 2f, 0));
        assertEquals(2, dispatched.size());
    }

    @Test
    public void aClosedSessionsCarouselAnswersFalse() throws Exception {
        Carousel carousel = startCarousel();
        LensesComponent.Lens lens = publicLens("lens-1");
        session.close();
        // Cleared so that close does not close the session a second time.
        session = null;

        LinkedBlockingQueue<Boolean> activated = new LinkedBlockingQueue<>();
        carousel.activate(lens, activated::add);
        // Polled without idling, so the closed session's carousel must answer false synchronously.
        assertEquals(Boolean.FALSE, activated.poll());
    }

    @Test
    public void anObserverAfterTheActivationOnStartIsToldIdle() throws Exception {
        PublishSubject2 results = PublishSubject2.create();
        LensMarker useCase = new LensMarker() {
            @Override
            public ErrorConsumer2 getConsumer() {
                return action -> { };
            }

            @Override
            public Observable2 getEventFlow() {
                return results;
            }
        };
        // A carousel over a use case whose event flow is a subject the test feeds, with no
        // repository and its own scope.
        Carousel carousel = new DefaultLensCarousel(useCase, null, new DisposeOnClose());
        // The activation on start answers before the app, which has only just built the session, observes.
        results.onNext(new IdleState4("Carousel", true));
        carousel.observe(carouselEvents::add);
        // The observer joins after Idle was emitted and still receives it as its only event, so
        // the carousel replays the latest activation state to new observers.
        assertEquals(Collections.singletonList(Carousel.Event.Activated.Idle.INSTANCE), carouselEvents);
    }

    @Test
    public void aLensOfAGroupThatAnswersAfterTheTimeoutIsReportedAndEventsGoOn() throws Exception {
        // Checksums for the two bundled lens files, so the asset repository accepts them; close
        // puts the SDK's table back.
        LensRepositoryTest.useChecksums(MapFactory.mapOf(new LensOption("t1.Lens_One.lns", LensRepositoryTest.SHA_T1),
                new LensOption("t2.Lens_Two.lns", LensRepositoryTest.SHA_T2)));
        // The bundled group reads its assets only once the test lets it.
        CountDownLatch assetsReadable = new CountDownLatch(1);
        ContextWrapper app = new ContextWrapper(LensRepositoryTest.appWithBundledLenses()) {
            @Override
            public AssetManager getAssets() {
                try {
                    // Every call to getAssets blocks on the latch until the test releases it,
                    // which holds back the bundled group's answer.
                    assetsReadable.await();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                return super.getAssets();
            }
        };
        SchedulerProvider3 schedulers = new LensStreamFactory(new DisposableSchedulersProvider(TimeUnit.SECONDS))
                .createSource("test");
        LensRepositoryImpl injected = new LensRepositoryImpl(INJECTED_GROUP, schedulers);
        // The carousel's repository over two groups, as the lenses module makes it: after its timeout a group that
        // has not answered counts as empty.
        LensRepository groups = ThrottledSourceFactory.createThrottledSource(
                Arrays.asList(injected, new SimpleAssetListLensRepository(app, schedulers)), schedulers, true, 12);
        PublishSubject2 results = PublishSubject2.create();
        LensMarker useCase = new LensMarker() {
            @Override
            public ErrorConsumer2 getConsumer() {
                return action -> { };
            }

            @Override
            public Observable2 getEventFlow() {
                return results;
            }
        };
        LinkedBlockingQueue<Carousel.Event> events = new LinkedBlockingQueue<>();
        Carousel carousel = new DefaultLensCarousel(useCase, groups, new DisposeOnClose());
        carousel.observe(events::add);

        // A bundled lens is applied; its group answers only after the lookup has begun (the old mapping, blocking
        // here, read the repository's first list, which its timeout left without that group).
        results.onNext(new LensEvent2(new NonBlankText("t1"), "test"));
        assetsReadable.countDown();
        // Polled with a five-second limit; null here means that no event arrived in that time.
        Carousel.Event first = events.poll(5, TimeUnit.SECONDS);
        assertTrue(String.valueOf(first), first instanceof Carousel.Event.Activated.WithLens);
        assertEquals("t1", ((Carousel.Event.Activated.WithLens) first).getLens().getId());

        // The observer's events go on.
        injected.lensStore.apply(Collections.singletonList(lens("lens-1", "Lens one")));
        // A second event after the delayed one shows that the observer's stream did not end with
        // the late lookup.
        results.onNext(new LensEvent2(new NonBlankText("lens-1"), "test"));
        Carousel.Event second = events.poll(5, TimeUnit.SECONDS);
        assertTrue(String.valueOf(second), second instanceof Carousel.Event.Activated.WithLens);
        assertEquals("lens-1", ((Carousel.Event.Activated.WithLens) second).getLens().getId());
    }
}

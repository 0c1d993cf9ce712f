/*
 * Tests the lenses processor of a session: applying an injected lens, the Applied and
 * FirstFrameProcessed events it reports, launch data reaching the renderer, clearing, and the
 * answers once the session is closed. startSession builds each test's session, registers an
 * observer that records every processor event in events, and injects one lens through the
 * extension registry. answer turns a callback-style call into a value by idling the looper until
 * the callback has answered. renderer reaches the lens core's renderer object on the core's own
 * thread so tests can read the effects applied to it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static com.belrorix.camerakit.plugin.v1_27_0.internal.TestSessions.idleUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;

import androidx.startup.InitializationProvider;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.ImageProcessors;
import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.belrorix.camerakit.lenses.LensesLaunchData;
import com.looksery.sdk.LSCoreManagerWrapper;

import java.io.Closeable;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** Applying and clearing a lens through the session's processor, down to the renderer stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LensProcessorTest {
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * A copy-on-write list, because the observer may add events on another thread while the tests
     * read and print it.
     */
    private final List<Object> events = new CopyOnWriteArrayList<>();
    private Closeable registration;
    private Session session;
    private LensesComponent lenses;
    private LensesComponent.Lens lens;

    /** A session whose processor is observed, with one lens injected through the extension registry. */
    @Before
    public void startSession() throws Exception {
        // With the choreographer paused, frame callbacks run only when the looper clock moves,
        // which the idling helpers drive.
        ShadowChoreographer.setPaused(true);
        // Runs the app-startup initializers; the extension registry that registerInjector and
        // injectLens go through is looked up only after this.
        Robolectric.setupContentProvider(InitializationProvider.class);
        List<Object> injected = new CopyOnWriteArrayList<>();
        registration = TestSessions.registerInjector(injected);
        session = TestSessions.newBuilder(context).build();
        lenses = session.getLenses();
        // Registered before the lens is injected and applied, so every event after setup lands in
        // events.
        lenses.getProcessor().observe(events::add);

        // TestSessions::idleUntil is handed in as the way to wait while the injected lens appears.
        lens = TestSessions.injectLens(lenses, injected, TestSessions.lens("lens-1", "Lens one", NullInterceptor.INSTANCE),
                TestSessions::idleUntil);
        assertNotNull(lens);
    }

    @After
    public void closeSession() throws Exception {
        // The session is closed before the injector registration, the reverse of the order they
        // were made.
        session.close();
        registration.close();
    }

    private static Boolean answer(java.util.function.Consumer<com.belrorix.camerakit.common.Consumer<Boolean>> call)
            throws InterruptedException {
        // The callback only adds to the queue; idleUntil runs the looper until something is there,
        // and poll returns null if it still is not.
        LinkedBlockingQueue<Boolean> answers = new LinkedBlockingQueue<>();
        call.accept(answers::add);
        idleUntil(() -> !answers.isEmpty());
        return answers.poll();
    }

    /** The renderer stand-in the session's lens core runs on, taken on the core's own thread. */
    private LSCoreManagerWrapper renderer() throws InterruptedException {
        // The renderer object is captured on the core's thread, so it crosses in an
        // AtomicReference; idleUntil waits until it is set.
        AtomicReference<LSCoreManagerWrapper> renderer = new AtomicReference<>();
        ((CameraLensesProcessor) lenses.getProcessor()).lensCore.first()
                .subscribe(core -> TestSessions.onRenderer(core, renderer::set));
        idleUntil(() -> renderer.get() != null);
        return renderer.get();
    }

    private void takeStill() {
        // An 8 by 8 frame from a fresh SurfaceTexture; the assertion fails if processBitmap gives
        // back null within its 5 second limit.
        ImageProcessor.Input input = ImageProcessors.inputFrom(new SurfaceTexture(0), 8, 8, 0, false, 50f, 40f);
        assertNotNull(ImageProcessors.processBitmap(session.getProcessor(), input,
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), 0, 5, TimeUnit.SECONDS));
    }

    @Test
    public void anInjectedLensIsAppliedAndReported() throws Exception {
        // Events are matched by their text, which carries the lens id, so the check holds
        // whichever Applied instance was sent.
        assertEquals(Boolean.TRUE, answer(callback -> lenses.getProcessor().apply(lens, callback)));
        assertTrue(events.toString(), events.toString().contains("Applied(lens=Lens(id='lens-1'"));
    }

    @Test
    public void theFirstFrameProcessedWithAnAppliedLensIsReported() throws Exception {
        assertEquals(Boolean.TRUE, answer(callback -> lenses.getProcessor().apply(lens, callback)));
        // Applying alone reports no first frame; only a processed frame does, which the still
        // below provides.
        assertTrue(events.toString(), !events.toString().contains("FirstFrameProcessed"));

        // A still through the session's processor is the first frame the renderer processes with the lens.
        takeStill();
        // Waits for the event before asserting it is tied to lens-1, not just present.
        idleUntil(() -> events.toString().contains("FirstFrameProcessed"));
        assertTrue(events.toString(), events.toString().contains("FirstFrameProcessed(lens=Lens(id='lens-1'"));
    }

    @Test
    public void launchDataReachesTheRenderer() throws Exception {
        LensesComponent.Lens.LaunchData launchData = LensesLaunchData.newBuilder().putString("greeting", "hello")
                .putNumbers("levels", 3, 7.5).putStrings("tags", "dusk", "rain").build();
        // The three-argument apply carries the launch data; the callback still answers TRUE.
        assertEquals(Boolean.TRUE, answer(callback -> lenses.getProcessor().apply(lens, launchData, callback)));

        // appliedEffects is keyed by lens id, so lens-1's entry holds the launch metadata the
        // renderer received.
        byte[] launchMetadata = renderer().appliedEffects.get("lens-1").launchMetadata;
        // The launch parameters travel as JSON inside the serialized launch configuration.
        String text = new String(launchMetadata, StandardCharsets.ISO_8859_1);
        assertTrue(text, text.contains("\"greeting\":\"hello\""));
        // The numbers come out as [3,7.5]: the whole number 3 is written without a decimal point.
        assertTrue(text, text.contains("\"levels\":[3,7.5]") && text.contains("\"tags\":[\"dusk\",\"rain\"]"));
    }

    @Test
    public void eachTurnOnOfTheLensIsReportedOnce() throws Exception {
        assertEquals(Boolean.TRUE, answer(callback -> lenses.getProcessor().apply(lens, callback)));
        takeStill();
        idleUntil(() -> events.toString().contains("FirstFrameProcessed"));

        // Applying it again turns it on once more; the earlier Applied is not sent a second time.
        assertEquals(Boolean.TRUE, answer(callback -> lenses.getProcessor().apply(lens, callback)));
        // An always-false condition makes this a bounded wait, giving any duplicate event time to
        // arrive before the count.
        idleUntil(() -> false, 10, Duration.ofMillis(100), 100);
        // Two Applied events, one per apply call; a repeated first Applied would make it three.
        assertEquals(events.toString(), 2,
                events.stream().filter(e -> e instanceof LensesComponent.Processor.Event.Applied).count());
    }

    @Test
    public void clearRemovesTheLensFromTheRenderer() throws Exception {
        assertEquals(Boolean.TRUE, answer(callback -> lenses.getProcessor().apply(lens, callback)));
        assertTrue(renderer().appliedEffects.containsKey("lens-1"));

        assertEquals(Boolean.TRUE, answer(callback -> lenses.getProcessor().clear(callback)));
        // renderer() is asked again after the clear and reads the current effects map.
        assertTrue(renderer().appliedEffects.isEmpty());
        // The processor's observer hears Idle again after the Applied.
        Object idle = LensesComponent.Processor.Event.Idle.INSTANCE;
        // events is only appended to, so its last element is the newest event; the wait ends once
        // that is Idle.
        idleUntil(() -> events.get(events.size() - 1) == idle);
        assertEquals(events.toString(), idle, events.get(events.size() - 1));
        assertTrue(events.toString(), events.toString().contains("Applied(lens=Lens(id='lens-1'"));
    }

    @Test
    public void aClosedSessionsProcessorAnswersFalse() throws Exception {
        LensesComponent.Processor processor = lenses.getProcessor();
        // The processor is taken before the close, to show a reference kept past it answers FALSE
        // rather than failing.
        session.close();

        assertEquals(Boolean.FALSE, answer(callback -> processor.apply(lens, callback)));
        assertEquals(Boolean.FALSE, answer(callback -> processor.clear(callback)));
    }
}

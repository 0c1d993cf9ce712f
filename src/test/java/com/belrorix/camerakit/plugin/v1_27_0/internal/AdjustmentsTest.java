/*
 * Builds sessions that draw no frames and waits until their adjustments component is the
 * lens-backed one. Each test then drives a processor's apply and remove callbacks into blocking
 * queues and polls them only after idling. The first two tests use the session's own processor,
 * once while the session is open and once after it has closed. The third test assembles a
 * LensCoreContext by hand from the component's schedulers and config. It binds that context's
 * layers to the session's lens core and reads the renderer's applied effects on the core's thread.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.belrorix.camerakit.Session;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The session's adjustments as an app applies and removes them. Which lens does an adjustment comes with the
 * backend's configuration; the backend stand-in refuses, so no adjustment of the session has its lens. The last
 * test hands an adjustment its lens as that configuration would, over the session's lens core.
 */
@RunWith(RobolectricTestRunner.class)
public class AdjustmentsTest {
    private final Application context = RuntimeEnvironment.getApplication();

    /** A session whose picture source draws no frames: the choreographer stays paused. */
    private Session newSession() {
        ShadowChoreographer.setPaused(true);
        return TestSessions.newBuilder(context).build();
    }

    private static LensProcessor.Processor2 processorOf(Session session) throws InterruptedException {
        // The component is swapped in asynchronously, so the processor is read only once
        // getAdjustments returns the lens-backed type; an earlier read would return another
        // component's processor.
        TestSessions.idleUntil(() -> session.getAdjustments() instanceof LensAdjustmentsComponent);
        return session.getAdjustments().getProcessor();
    }

    @Test
    public void anAdjustmentWithoutItsLensIsUnavailableAndNothingToRemove() throws Exception {
        Session session = newSession();
        LensProcessor.Processor2 processor = processorOf(session);
        LinkedBlockingQueue<LensProcessor.Processor2.Result> results = new LinkedBlockingQueue<>();
        LinkedBlockingQueue<Boolean> removals = new LinkedBlockingQueue<>();

        processor.apply(ToneMode.KEY, results::add);
        processor.remove(ToneMode.KEY, removals::add);
        // Both answers arrive asynchronously, so the wait needs one entry in each queue before any
        // poll, since poll returns null on an empty queue.
        TestSessions.idleUntil(() -> !results.isEmpty() && !removals.isEmpty());

        assertTrue(processor instanceof LensCoreContext);
        assertEquals(new LensProcessor.Processor2.Result.Unavailable(ToneMode.KEY), results.poll());
        assertEquals(Boolean.FALSE, removals.poll());
        session.close();
    }

    @Test
    public void aProcessorKeptPastTheSessionAnswersUnavailableAtOnce() throws Exception {
        Session session = newSession();
        LensProcessor.Processor2 processor = processorOf(session);
        // The session is closed before apply is called.
        session.close();
        LinkedBlockingQueue<LensProcessor.Processor2.Result> results = new LinkedBlockingQueue<>();

        processor.apply(PortraitMode.KEY, results::add);

        // Polled with no idling, so this passes only if apply answers synchronously on a closed
        // session; a deferred answer would leave the queue empty and poll would return null.
        assertEquals(new LensProcessor.Processor2.Result.Unavailable(PortraitMode.KEY), results.poll());
    }

    /** The effects the renderer stand-in under lensCore has applied, read on the core's own thread. */
    private static Set<String> appliedEffects(Object lensCore) throws InterruptedException {
        AtomicReference<Set<String>> effects = new AtomicReference<>();
        // The renderer's keys are copied into a new HashSet on the core thread, so the caller gets
        // a snapshot that later renderer changes cannot alter.
        TestSessions.onRenderer(lensCore, renderer -> effects.set(new HashSet<>(renderer.appliedEffects.keySet())));
        TestSessions.idleUntil(() -> effects.get() != null);
        return effects.get();
    }

    @Test
    public void anAdjustmentWithItsLensIsAppliedAsALayerAndRemoved() throws Exception {
        Session session = newSession();
        LensAdjustmentsComponent adjustments = (LensAdjustmentsComponent) session.getAdjustments();
        // The same wait as processorOf, so that adjustments.context and adjustments.config are
        // read from the ready component.
        TestSessions.idleUntil(() -> adjustments.getProcessor() instanceof LensCoreContext);
        Lens lens = TestSessions.lens("tone-lens", "Tone", NullInterceptor.INSTANCE);
        // The bindings map the tone marker to the adjustment's URI together with the amount body
        // factory.
        Map bindings = MapFactory.of(new LensOption(ToneMode.MARKER,
                new LensOption("app://tone_mode/adjustment", AmountJsonBodyFactory.INSTANCE)));
        // A single adjustment, keyed by ToneMode.KEY, carried by the test lens under the name
        // adaptive_tone_mapping with the flag set to false.
        Observable2 lensesOfAdjustments = Observable2.just(Collections.singletonMap(ToneMode.KEY,
                new Entry(lens, bindings, "adaptive_tone_mapping", false)));
        LensStreamFactory schedulers = ((DefaultLensesComponent) adjustments.context).getSchedulersProvider();
        // The layers keep only the latest list of lenses (BackpressureMode.LATEST) and run on a
        // main scheduler built over the session's lens-core scheduler, so layer changes reach the
        // core on that scheduler.
        LifecycleLensStream layers = new LifecycleLensStream(
                new AdjustmentsLensMapper(lensesOfAdjustments.map(ValuesExtractor.INSTANCE).toFlowable(BackpressureMode.LATEST)),
                new SchedulerProvider3(new ListWrapper(ArrayUtilsKt.toSingletonList("")), schedulers.lensCore).mainScheduler,
                WallClock.INSTANCE, DefaultScheduler4.INSTANCE);
        // The scope is handed to the processor and also holds the layer subscription, so one
        // dispose at the end stops both.
        DisposeOnClose scope = new DisposeOnClose();
        LensProcessor.Processor2 processor = new LensCoreContext(layers, adjustments.config, lensesOfAdjustments, scope);
        LinkedBlockingQueue<LensProcessor.Processor2.Result> results = new LinkedBlockingQueue<>();
        LinkedBlockingQueue<Boolean> removals = new LinkedBlockingQueue<>();

        // Applied before any lens core comes under the layers, the adjustment waits for one.
        processor.apply(ToneMode.KEY, results::add);
        // Each lens core that the transformed stream emits is queued, and peek reads the first one
        // without removing it, so the applied check and the removed check look at the same core.
        LinkedBlockingQueue<Object> lensCores = new LinkedBlockingQueue<>();
        // The layers go onto the session's own lens core (under its own layer transformer).
        scope.add(((Observable2) layers.transform(((DefaultLensesComponent) session.getLenses()).getLensCore()
                .map(core -> ((DelegatingSession) core).delegate))).subscribe(lensCores::add));
        TestSessions.idleUntil(() -> !results.isEmpty());
        LensProcessor.Processor2.Result result = results.poll();
        // The message prints the result if it is anything other than Applied.
        assertTrue(String.valueOf(result), result instanceof LensProcessor.Processor2.Result.Applied);
        assertTrue(appliedEffects(lensCores.peek()).contains("tone-lens"));

        processor.remove(ToneMode.KEY, removals::add);
        TestSessions.idleUntil(() -> !removals.isEmpty());
        assertEquals(Boolean.TRUE, removals.poll());
        assertFalse(appliedEffects(lensCores.peek()).contains("tone-lens"));
        // Disposed before the session closes, so the layer subscription does not outlive the lens
        // core it is bound to.
        scope.dispose();
        session.close();
    }
}

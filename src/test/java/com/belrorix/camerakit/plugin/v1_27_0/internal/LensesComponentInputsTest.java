/*
 * Tests the lenses component's side parts (audio mute, volume mapping, audio frames, adjustments,
 * preferences, user data and the app's remote API services) through a session's builder and the
 * renderer object under its lens core. newBuilder pauses the choreographer with a 16 ms frame
 * delay, and this class's idleUntil steps it in 16 ms so the picture source draws frames and the
 * lenses start streaming, which several parts wait for before acting. renderer subscribes to the
 * lens core once, captures the renderer object on its thread and drops the subscription. The
 * remote API tests inject lens-1 declaring spec-1 and register factories that record what they
 * create.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.startup.InitializationProvider;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.UserProcessor;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.UriResponse;

import java.io.Closeable;
import java.time.Duration;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The lenses component's side parts (audio, preferences, the app's remote API services, adjustments)
 * and the session builder's user and audio sources, as an app calls them, down to the renderer stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LensesComponentInputsTest {
    private final Application context = RuntimeEnvironment.getApplication();

    /** Lets the picture source draw frames (on choreographer frames) until done. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Steps in 16 ms, the frame delay newBuilder sets, so each step can draw a frame.
        TestSessions.idleUntil(done, 100, Duration.ofMillis(16), 50);
    }

    private static Session.Builder newBuilder(Application context) {
        // Set before the builder is made, so the session's first frames are already on the paused,
        // 16 ms clock.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        return TestSessions.newBuilder(context);
    }

    /** The renderer stand-in under the session's lens core. */
    private static LSCoreManagerWrapper renderer(Session session) throws InterruptedException {
        AtomicReference<LSCoreManagerWrapper> renderer = new AtomicReference<>();
        // Once the renderer object is captured the subscription is disposed; the session itself
        // keeps the core alive.
        Disposable2 lensCore = ((DefaultLensesComponent) session.getLenses()).getLensCore()
                .subscribe(core -> TestSessions.onRenderer(core, renderer::set));
        idleUntil(() -> renderer.get() != null);
        lensCore.dispose();
        return renderer.get();
    }

    @Test
    public void muteAndUnMuteReachTheRenderer() throws Exception {
        Session session = newBuilder(context).build();
        LensesComponent.Audio audio = session.getLenses().getAudio();
        LSCoreManagerWrapper renderer = renderer(session);
        // The lens core takes adjustments once the lenses stream (the picture source's frames).
        idleUntil(() -> ((Object[]) ((AudioMuteControl) audio).state.subscribers.get()).length > 0);
        LinkedBlockingQueue<Boolean> results = new LinkedBlockingQueue<>();

        audio.adjust(LensesComponent.Audio.Adjustment.Volume.Mute.INSTANCE, results::add);
        idleUntil(() -> !results.isEmpty());
        assertEquals(Boolean.TRUE, results.poll());
        assertTrue(renderer.allSoundsMuted);
        // Muting again asks nothing of the renderer: the state is already the one asked for.
        audio.adjust(LensesComponent.Audio.Adjustment.Volume.Mute.INSTANCE, results::add);
        // Answered at once, with no idling, because no renderer call is needed.
        assertEquals(Boolean.TRUE, results.poll());

        audio.adjust(LensesComponent.Audio.Adjustment.Volume.UnMute.INSTANCE, results::add);
        idleUntil(() -> !results.isEmpty());
        assertEquals(Boolean.TRUE, results.poll());
        assertFalse(renderer.allSoundsMuted);
        session.close();
    }

    @Test
    public void theVolumeMapperEnabledGivesTheLensCoresVolume() {
        // Enabled, the mapper wraps the very same core in a VolumeProvider2; disabled, it returns
        // the shared VolumeProvider.INSTANCE whatever core it gets.
        CodecHost lensCore = new CodecHost(new MultiComponentFactory(context), true, null, null);
        assertSame(lensCore, ((VolumeProvider2) new LensCoreMapper11(true).map(lensCore)).lensCore);
        assertSame(VolumeProvider.INSTANCE, new LensCoreMapper11(false).map(lensCore));
    }

    @Test
    public void theFramesOfTheAudioSourceGoToTheLensCore() throws Exception {
        AtomicReference<AudioProcessor> attached = new AtomicReference<>();
        AtomicBoolean recycled = new AtomicBoolean();
        // One 4-byte frame of 2 samples; recycle raises the flag that shows the frame was handed
        // back.
        AudioProcessor.Input.Frame frame = new AudioProcessor.Input.Frame() {
            @Override
            public byte[] getBuffer() {
                return new byte[4];
            }

            @Override
            public int getSamplesCount() {
                return 2;
            }

            @Override
            public void recycle() {
                recycled.set(true);
            }
        };
        Session session = newBuilder(context).audioProcessorSource(processor -> {
            attached.set(processor);
            // 44100 Hz mono with a 4-byte buffer, the size the frame above holds.
            return processor.connectInput(new AudioProcessor.Input() {
                @Override
                public int getSampleRate() {
                    return 44100;
                }

                @Override
                public int getChannels() {
                    return 1;
                }

                @Override
                public int getBufferSize() {
                    return 4;
                }

                @Override
                public Closeable subscribeTo(com.belrorix.camerakit.common.Consumer<Frame> consumer) {
                    // The single frame is handed over as soon as the session subscribes; no later
                    // frames follow.
                    consumer.accept(frame);
                    return () -> { };
                }
            });
        }).build();
        // The source is attached once the lenses stream (the picture source's frames).
        idleUntil(recycled::get);

        assertNotNull(attached.get());
        // recycled is set only by the frame's recycle, so the frame went through the audio path
        // and was returned.
        assertTrue(recycled.get());
        session.close();
    }

    @Test
    public void theSessionHandsItsAdjustmentsUntilItCloses() throws Exception {
        Session session = newBuilder(context).build();
        // The adjustments become a LensAdjustmentsComponent only once the lens core is up; after
        // close they are the EmptyProcessor singleton.
        idleUntil(() -> session.getAdjustments() instanceof LensAdjustmentsComponent);

        assertTrue(session.getAdjustments() instanceof LensAdjustmentsComponent);
        session.close();
        assertSame(LensProcessor.EmptyProcessor.INSTANCE, session.getAdjustments());
    }

    @Test
    public void preferencesAreClearedUntilTheSessionCloses() throws Exception {
        Session session = newBuilder(context).build();
        SharedPreferences persisted = context.getSharedPreferences("lens_persistence", 0);
        // commit writes synchronously, so the stored value is there before clear runs.
        persisted.edit().putString("lens-1", "stored").commit();
        LensesComponent.Preferences preferences = session.getLenses().getPreferences();
        LinkedBlockingQueue<Boolean> results = new LinkedBlockingQueue<>();

        preferences.clear(results::add);
        idleUntil(() -> !results.isEmpty());
        assertEquals(Boolean.TRUE, results.poll());
        // The clear empties the lens_persistence preferences entirely, not just lens-1's key.
        assertTrue(persisted.getAll().isEmpty());

        // Kept past the session's close, the preferences clear nothing any more.
        persisted.edit().putString("lens-1", "stored").commit();
        session.close();
        preferences.clear(results::add);
        // After close the answer is FALSE at once, with no idling, and the stored value survives.
        assertEquals(Boolean.FALSE, results.poll());
        assertEquals("stored", persisted.getString("lens-1", null));
    }

    @Test
    public void theUserOfTheUserSourceReachesTheRenderer() throws Exception {
        GregorianCalendar birth = new GregorianCalendar(TimeZone.getDefault());
        // clear zeroes every field first, so no time of day shifts the date; Calendar months count
        // from 0, so 4 is May and the renderer gets 1990-05-17.
        birth.clear();
        birth.set(1990, 4, 17);
        UserProcessor.Input.User user = new UserProcessor.Input.User("Ann", birth.getTime());
        AtomicReference<UserProcessor> attached = new AtomicReference<>();
        Session session = newBuilder(context).userProcessorSource(processor -> {
            attached.set(processor);
            return processor.connectInput(consumer -> {
                // The one user is handed over as soon as the session subscribes.
                consumer.accept(user);
                return () -> { };
            });
        }).build();
        LSCoreManagerWrapper renderer = renderer(session);
        // userData is set later on the renderer's side, so the test waits for it before reading
        // it.
        idleUntil(() -> renderer.userData != null);

        assertNotNull(attached.get());
        assertEquals("Ann", renderer.userData.displayName);
        assertEquals("1990-05-17", renderer.userData.birthday);
        session.close();
    }

    @Test
    public void theAppsRemoteApiServiceIsMadeOnceForTheAppliedLensAndStaysOpenWhileItIsApplied() throws Exception {
        Robolectric.setupContentProvider(InitializationProvider.class);
        List<Object> injected = new CopyOnWriteArrayList<>();
        Closeable registration = TestSessions.registerInjector(injected);
        List<String> created = new CopyOnWriteArrayList<>();
        AtomicBoolean closed = new AtomicBoolean();
        // Two factories: only spec-1 matches what lens-1 declares.
        Session session = newBuilder(context).configureLenses(builder -> builder
                .remoteApiServiceFactory(new RemoteApiFactory("spec-1", created, closed))
                // Serves no spec the lens declares: never asked.
                .remoteApiServiceFactory(new RemoteApiFactory("other-spec", created, closed))).build();
        LensesComponent lenses = session.getLenses();
        LensesComponent.Lens lens = injectLensCallingSpec1(lenses, injected);

        // The callback is ignored; the factory recording a creation is the signal waited for.
        lenses.getProcessor().apply(lens, applied -> { });
        idleUntil(() -> !created.isEmpty());
        // Past the repositories' 100 ms wait for a silent one, the lens is still applied: its service stays open.
        long later = System.nanoTime() + 500_000_000L;
        idleUntil(() -> System.nanoTime() > later);
        // One service, for spec-1 and lens-1; the other-spec factory was never asked.
        assertEquals(Collections.singletonList("spec-1 lens-1"), created);
        assertFalse(closed.get());
        // Its close is not waited for: the service closes with the lens core, which the persistence repository
        // holds 10 s past the session's close (DelayedDisposeLensCore), longer than this class's waits.
        session.close();
        registration.close();
    }

    @Test
    public void aLensRequestReachesTheAppsRemoteApiServiceAndItsResponseGoesBackToTheLens() throws Exception {
        Robolectric.setupContentProvider(InitializationProvider.class);
        List<Object> injected = new CopyOnWriteArrayList<>();
        Closeable registration = TestSessions.registerInjector(injected);
        LinkedBlockingQueue<LensesComponent.RemoteApiService.Request> asked = new LinkedBlockingQueue<>();
        // Answers synchronously with SUCCESS, metadata k to v and the one-byte body 42, then
        // reports the call as answered.
        LensesComponent.RemoteApiService service = new LensesComponent.RemoteApiService() {
            @Override
            public void close() {
            }

            @Override
            public Call process(Request request, com.belrorix.camerakit.common.Consumer<Response> onResponse) {
                asked.add(request);
                onResponse.accept(new Response(request, Response.Status.SUCCESS, Collections.singletonMap("k", "v"),
                        new byte[] {42}));
                return Call.Answered.INSTANCE;
            }
        };
        Session session = newBuilder(context).configureLenses(builder -> builder
                .remoteApiServiceFactory(new LensesComponent.RemoteApiService.Factory() {
                    @Override
                    public Set<String> getSupportedApiSpecIds() {
                        return Collections.singleton("spec-1");
                    }

                    @Override
                    public LensesComponent.RemoteApiService createFor(LensesComponent.Lens lens) {
                        return service;
                    }
                })).build();
        LensesComponent lenses = session.getLenses();
        LensesComponent.Lens lens = injectLensCallingSpec1(lenses, injected);
        lenses.getProcessor().apply(lens, applied -> { });
        LSCoreManagerWrapper renderer = renderer(session);
        // A separate subscription gives the core object onRenderer needs, since renderer() dropped
        // its own.
        AtomicReference<Object> lensCore = new AtomicReference<>();
        Disposable2 watching = ((DefaultLensesComponent) lenses).getLensCore().subscribe(lensCore::set);
        idleUntil(() -> lensCore.get() != null);

        // The renderer hands the lens's request to the listener the SDK registered, on its own thread.
        String uri = "app://remote-api/performApiRequest/spec-1/endpoint-1";
        TestSessions.onRenderer(lensCore.get(), wrapper -> wrapper.uriRequestListener.onUriRequest("request-1",
                "lens-1", uri, new byte[] {1}, "POST", "application/octet-stream", Collections.singletonMap("p", "1"),
                true, false));
        // The renderer's responses are keyed by the request id passed in, request-1.
        idleUntil(() -> renderer.uriResponses.containsKey("request-1"));
        // poll needs no wait: the service recorded the request before it answered.
        LensesComponent.RemoteApiService.Request request = asked.poll();
        assertEquals("spec-1", request.getApiSpecId());
        assertEquals("endpoint-1", request.getEndpointId());
        assertEquals(Collections.singletonMap("p", "1"), request.getParameters());
        UriResponse answer = renderer.uriResponses.get("request-1");
        assertEquals(uri, answer.uri);
        assertEquals(42, answer.body[0]);
        assertEquals("v", answer.metadata.get("k"));
        watching.dispose();
        session.close();
        registration.close();
    }

    /** An app's remote API service factory for one spec, whose services answer nothing. */
    private static final class RemoteApiFactory implements LensesComponent.RemoteApiService.Factory {
        private final String spec;
        /**
         * Shared with the test: each creation adds "spec lensId", and any service's close sets
         * closed.
         */
        private final List<String> created;
        private final AtomicBoolean closed;

        RemoteApiFactory(String spec, List<String> created, AtomicBoolean closed) {
            this.spec = spec;
            this.created = created;
            this.closed = closed;
        }

        @Override
        public Set<String> getSupportedApiSpecIds() {
            return Collections.singleton(spec);
        }

        @Override
        public LensesComponent.RemoteApiService createFor(LensesComponent.Lens lens) {
            created.add(spec + " " + lens.getId());
            return new LensesComponent.RemoteApiService() {
                @Override
                public void close() {
                    closed.set(true);
                }

                @Override
                public Call process(Request request, com.belrorix.camerakit.common.Consumer<Response> onResponse) {
                    // Ignored: the service never answers a request.
                    return Call.Ignored.INSTANCE;
                }
            };
        }
    }

    /** Injects lens-1, which declares the remote API spec it calls (RemoteApiInfo with api_spec_ids = ["spec-1"]). */
    private static LensesComponent.Lens injectLensCallingSpec1(LensesComponent lenses, List<Object> injected)
            throws Exception {
        // The feature is keyed by its type URL and its bytes are given as they stand.
        Map<String, byte[]> features = Collections.singletonMap(
                "type.googleapis.com/com.belrorix.camerakit.v3.features.RemoteApiInfo",
                new byte[] {0x0A, 6, 's', 'p', 'e', 'c', '-', '1'});
        // Only the features map is filled; every other attribute collection is empty.
        Cast attributes = new SingleCast(new ValueHolder8(Collections.emptyMap(), Collections.emptySet(),
                Collections.emptySet(), features, Collections.emptySet()), new ClassReference2(ValueHolder8.class));
        // This class's idleUntil is the wait used while the lens is injected, so frames keep being
        // drawn.
        return TestSessions.injectLens(lenses, injected, TestSessions.lens("lens-1", "Lens one", attributes),
                LensesComponentInputsTest::idleUntil);
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.belrorix.camerakit.ImageProcessors;
import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.Sessions;
import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.lenses.Lenses;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.belrorix.camerakit.lenses.LensesLaunchData;
import com.looksery.sdk.LSCoreManagerWrapper;

import java.io.Closeable;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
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
    private static final String INJECTED_GROUP = "com.belrorix.camerakit.extension.lenses.injected.test";

    private final Application context = RuntimeEnvironment.getApplication();
    private final List<Object> events = new CopyOnWriteArrayList<>();
    private Closeable registration;
    private Session session;
    private LensesComponent lenses;
    private LensesComponent.Lens lens;

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    /** A session whose processor is observed, with one lens injected through the extension registry. */
    @Before
    public void startSession() throws Exception {
        ShadowChoreographer.setPaused(true);
        Robolectric.setupContentProvider(InitializationProvider.class);
        List<Object> injected = new CopyOnWriteArrayList<>();
        registration = Extension.Registry.Companion.getOrNull().register(value -> {
            injected.add(value);
            return Extension.Point.Companion.just(value);
        }, "interface com.belrorix.camerakit.lenses.LensRepositoryInjector");
        session = Sessions.newBuilder(context).apiToken("test-token").handleErrorsWith(error -> { })
                .imageProcessorSource(ImageProcessors.sourceFrom(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
                .build();
        lenses = session.getLenses();
        lenses.getProcessor().observe(events::add);

        LinkedBlockingQueue<LensesComponent.Repository.Result> results = new LinkedBlockingQueue<>();
        Closeable query = lenses.getRepository().observe(
                new LensesComponent.Repository.QueryCriteria.Available(Collections.singleton(INJECTED_GROUP)), results::add);
        idleUntil(() -> !injected.isEmpty());
        LensRepositoryImpl store = (LensRepositoryImpl) ((DelegatingLensRepository) injected.get(0)).delegate;
        store.lensStore.apply(Collections.singletonList(new Lens(new NonBlankText("lens-1"), NoKey.INSTANCE, null,
                "Lens one", NoKey.INSTANCE, null, LensContext.NONE, CameraFacing.FRONT, new Source(INJECTED_GROUP),
                EmptyList.INSTANCE, BuildVariant.PUBLIC, NullInterceptor.INSTANCE, 0)));
        AtomicReference<LensesComponent.Lens> found = new AtomicReference<>();
        idleUntil(() -> {
            LensesComponent.Repository.Result result = results.poll();
            if (result != null) {
                Lenses.whenHasFirst(result, found::set);
            }
            return found.get() != null;
        });
        query.close();
        lens = found.get();
        assertNotNull(lens);
    }

    @After
    public void closeSession() throws Exception {
        session.close();
        registration.close();
    }

    private static Boolean answer(java.util.function.Consumer<com.belrorix.camerakit.common.Consumer<Boolean>> call)
            throws InterruptedException {
        LinkedBlockingQueue<Boolean> answers = new LinkedBlockingQueue<>();
        call.accept(answers::add);
        idleUntil(() -> !answers.isEmpty());
        return answers.poll();
    }

    /** The renderer stand-in the session's lens core runs on, taken on the core's own thread. */
    private LSCoreManagerWrapper renderer() throws InterruptedException {
        AtomicReference<LSCoreManagerWrapper> renderer = new AtomicReference<>();
        ((CameraLensesProcessor) lenses.getProcessor()).lensCore.first().subscribe(core -> {
            while (core instanceof DelegatingSession) {
                core = ((DelegatingSession) core).primary;
            }
            ((CodecHost) core).post(new ValueMapper4() {
                @Override
                public Object map(Object wrapper) {
                    renderer.set((LSCoreManagerWrapper) wrapper);
                    return Unit3.INSTANCE;
                }
            });
        });
        idleUntil(() -> renderer.get() != null);
        return renderer.get();
    }

    @Test
    public void anInjectedLensIsAppliedAndReported() throws Exception {
        assertEquals(Boolean.TRUE, answer(callback -> lenses.getProcessor().apply(lens, callback)));
        assertTrue(events.toString(), events.toString().contains("Applied(lens=Lens(id='lens-1'"));
    }

    @Test
    public void launchDataReachesTheRenderer() throws Exception {
        LensesComponent.Lens.LaunchData launchData = LensesLaunchData.newBuilder().putString("greeting", "hello").build();
        assertEquals(Boolean.TRUE, answer(callback -> lenses.getProcessor().apply(lens, launchData, callback)));

        byte[] launchMetadata = renderer().appliedEffects.get("lens-1").launchMetadata;
        // The launch parameters travel as JSON inside the serialized launch configuration.
        String text = new String(launchMetadata, StandardCharsets.ISO_8859_1);
        assertTrue(text, text.contains("{\"greeting\":\"hello\"}"));
    }

    @Test
    public void clearRemovesTheLensFromTheRenderer() throws Exception {
        assertEquals(Boolean.TRUE, answer(callback -> lenses.getProcessor().apply(lens, callback)));
        assertTrue(renderer().appliedEffects.containsKey("lens-1"));

        assertEquals(Boolean.TRUE, answer(callback -> lenses.getProcessor().clear(callback)));
        assertTrue(renderer().appliedEffects.isEmpty());
    }

    @Test
    public void aClosedSessionsProcessorAnswersFalse() throws Exception {
        LensesComponent.Processor processor = lenses.getProcessor();
        session.close();

        assertEquals(Boolean.FALSE, answer(callback -> processor.apply(lens, callback)));
        assertEquals(Boolean.FALSE, answer(callback -> processor.clear(callback)));
    }
}

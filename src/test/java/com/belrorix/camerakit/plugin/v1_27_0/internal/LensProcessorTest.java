package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static org.junit.Assert.assertEquals;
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

import java.io.Closeable;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** Applying a lens through the session's processor, down to the renderer stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LensProcessorTest {
    private static final String INJECTED_GROUP = "com.belrorix.camerakit.extension.lenses.injected.test";

    private final Application context = RuntimeEnvironment.getApplication();

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    @Test
    public void anInjectedLensIsAppliedAndReported() throws Exception {
        ShadowChoreographer.setPaused(true);
        Robolectric.setupContentProvider(InitializationProvider.class);
        List<Object> injected = new CopyOnWriteArrayList<>();
        Closeable registration = Extension.Registry.Companion.getOrNull().register(value -> {
            injected.add(value);
            return Extension.Point.Companion.just(value);
        }, "interface com.belrorix.camerakit.lenses.LensRepositoryInjector");
        Session session = Sessions.newBuilder(context).apiToken("test-token").handleErrorsWith(error -> { })
                .imageProcessorSource(ImageProcessors.sourceFrom(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
                .build();
        LensesComponent lenses = session.getLenses();
        List<Object> events = new CopyOnWriteArrayList<>();
        Closeable observing = lenses.getProcessor().observe(events::add);

        LinkedBlockingQueue<LensesComponent.Repository.Result> results = new LinkedBlockingQueue<>();
        Closeable query = lenses.getRepository().observe(
                new LensesComponent.Repository.QueryCriteria.Available(Collections.singleton(INJECTED_GROUP)), results::add);
        idleUntil(() -> !injected.isEmpty());
        LensRepositoryImpl store = (LensRepositoryImpl) ((DelegatingLensRepository) injected.get(0)).delegate;
        store.lensStore.apply(Collections.singletonList(new Lens(new NonBlankText("lens-1"), NoKey.INSTANCE, null,
                "Lens one", NoKey.INSTANCE, null, LensContext.NONE, CameraFacing.FRONT, new Source(INJECTED_GROUP),
                EmptyList.INSTANCE, BuildVariant.PUBLIC, NullInterceptor.INSTANCE, 0)));
        AtomicReference<LensesComponent.Lens> lens = new AtomicReference<>();
        idleUntil(() -> {
            LensesComponent.Repository.Result result = results.poll();
            if (result != null) {
                Lenses.whenHasFirst(result, lens::set);
            }
            return lens.get() != null;
        });

        LinkedBlockingQueue<Boolean> applied = new LinkedBlockingQueue<>();
        lenses.getProcessor().apply(lens.get(), applied::add);
        idleUntil(() -> !applied.isEmpty());
        assertEquals(Boolean.TRUE, applied.poll());
        assertTrue(events.toString(), events.toString().contains("Applied(lens=Lens(id='lens-1'"));

        query.close();
        observing.close();
        registration.close();
        session.close();
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import com.belrorix.camerakit.ImageProcessors;
import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.Sessions;
import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.lenses.Lenses;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.looksery.sdk.LSCoreManagerWrapper;

import java.io.Closeable;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * The set-up the session tests share: waiting on the main looper, a session builder, the renderer under a lens core,
 * and lenses injected through the extension registry.
 */
public final class TestSessions {
    /** The group whose repository the LensRepositoryInjector extension is handed. */
    public static final String INJECTED_GROUP = "com.belrorix.camerakit.extension.lenses.injected.test";

    /** A test's way of letting the session work until done holds. */
    public interface Idler {
        void idleUntil(BooleanSupplier done) throws InterruptedException;
    }

    private TestSessions() {
    }

    /** Runs the main looper's due tasks, 100 ms apart, until done (at most 100 times). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    /** Moves the main looper's clock on by step (choreographer frames come), pauseMillis apart, until done (at most tries times). */
    public static void idleUntil(BooleanSupplier done, int tries, Duration step, long pauseMillis)
            throws InterruptedException {
        for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(step);
            Thread.sleep(pauseMillis);
        }
    }

    /** A session builder with a test token, errors ignored and a still picture as the camera. */
    public static Session.Builder newBuilder(Context context) {
        return Sessions.newBuilder(context).apiToken("test-token").handleErrorsWith(error -> { })
                .imageProcessorSource(ImageProcessors.sourceFrom(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
    }

    /** Has work run with the renderer stand-in under lensCore (a session's lens core), on the core's own thread. */
    public static void onRenderer(Object lensCore, Consumer<LSCoreManagerWrapper> work) {
        while (lensCore instanceof DelegatingSession) {
            lensCore = ((DelegatingSession) lensCore).delegate;
        }
        ((CodecHost) lensCore).post(new ValueMapper4() {
            @Override
            public Object map(Object wrapper) {
                work.accept((LSCoreManagerWrapper) wrapper);
                return Unit3.INSTANCE;
            }
        });
    }

    /** Registers the LensRepositoryInjector extension, which adds each repository it is handed to injected. */
    public static Closeable registerInjector(List<Object> injected) {
        return Extension.Registry.Companion.getOrNull().register(value -> {
            injected.add(value);
            return Extension.Point.Companion.just(value);
        }, "interface com.belrorix.camerakit.lenses.LensRepositoryInjector");
    }

    /** The store behind the first repository the injector was handed. */
    public static LensRepositoryImpl injectedStore(List<Object> injected) {
        return (LensRepositoryImpl) ((DelegatingLensRepository) injected.get(0)).delegate;
    }

    /** A front-facing lens of the injected group, without content. */
    public static Lens lens(String id, String name, Cast attributes) {
        return new Lens(new NonBlankText(id), NoKey.INSTANCE, null, name, NoKey.INSTANCE, null, LensContext.NONE,
                CameraFacing.FRONT, new Source(INJECTED_GROUP), EmptyList.INSTANCE, BuildVariant.PUBLIC, attributes, 0);
    }

    /**
     * Puts lens into the injected group's store once the injector has its repository, and returns it as the
     * lenses' repository serves it (null if it never comes).
     */
    public static LensesComponent.Lens injectLens(LensesComponent lenses, List<Object> injected, Lens lens,
            Idler idler) throws Exception {
        LinkedBlockingQueue<LensesComponent.Repository.Result> results = new LinkedBlockingQueue<>();
        Closeable query = lenses.getRepository().observe(
                new LensesComponent.Repository.QueryCriteria.Available(Collections.singleton(INJECTED_GROUP)), results::add);
        idler.idleUntil(() -> !injected.isEmpty());
        injectedStore(injected).lensStore.apply(Collections.singletonList(lens));
        AtomicReference<LensesComponent.Lens> found = new AtomicReference<>();
        idler.idleUntil(() -> {
            LensesComponent.Repository.Result result = results.poll();
            if (result != null) {
                Lenses.whenHasFirst(result, found::set);
            }
            return found.get() != null;
        });
        query.close();
        return found.get();
    }
}

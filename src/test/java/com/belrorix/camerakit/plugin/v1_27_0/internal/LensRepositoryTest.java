package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.startup.InitializationProvider;
import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.lenses.Lenses;
import com.belrorix.camerakit.lenses.LensesComponent;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The lens catalogue: the public Repository over the per-group repositories the factory picks. */
@RunWith(RobolectricTestRunner.class)
public class LensRepositoryTest {
    private static final String INJECTED_GROUP = "com.belrorix.camerakit.extension.lenses.injected.test";
    // The identifier the factory extends the injected repository under.
    private static final String INJECTOR_KEY = "interface com.belrorix.camerakit.lenses.LensRepositoryInjector";

    private static LensesComponent.Repository repository(Extension.Registry registry) {
        Context context = RuntimeEnvironment.getApplication();
        SchedulerProvider3 schedulers = new LensStreamFactory(new DisposableSchedulersProvider(TimeUnit.SECONDS)).createSource("test");
        DisposeOnClose disposables = new DisposeOnClose();
        GroupLensRepositoryFactory factory = new GroupLensRepositoryFactory(context, schedulers, registry, disposables, null, null);
        return new LensRepositoryImpl2(factory, disposables);
    }

    private static LensesComponent.Repository.Result get(LensesComponent.Repository repository,
            LensesComponent.Repository.QueryCriteria criteria) throws Exception {
        AtomicReference<LensesComponent.Repository.Result> result = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        repository.get(criteria, value -> {
            result.set(value);
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return result.get();
    }

    @Test
    public void bundledGroupWithoutLensAssetsHasNoLenses() throws Exception {
        LensesComponent.Repository repository = repository(null);
        LensesComponent.Repository.Result result = get(repository,
                new LensesComponent.Repository.QueryCriteria.Available(Collections.singleton(Lenses.LENS_GROUP_ID_BUNDLED)));
        assertSame(LensesComponent.Repository.Result.None.INSTANCE, result);
    }

    @Test
    public void blankOrUnknownLensIdAnswersNone() throws Exception {
        LensesComponent.Repository repository = repository(null);
        assertSame(LensesComponent.Repository.Result.None.INSTANCE,
                get(repository, new LensesComponent.Repository.QueryCriteria.ById(" ", Lenses.LENS_GROUP_ID_BUNDLED)));
        assertSame(LensesComponent.Repository.Result.None.INSTANCE,
                get(repository, new LensesComponent.Repository.QueryCriteria.ById("unknown", Lenses.LENS_GROUP_ID_BUNDLED)));
    }

    @Test
    public void joinedGroupsCountASilentGroupAsEmptyAfterTheTimeout() throws Exception {
        SchedulerProvider3 schedulers = new LensStreamFactory(new DisposableSchedulersProvider(TimeUnit.SECONDS)).createSource("test");
        ApplicableLensRepository applied = new ApplicableLensRepository();
        applied.lensCore.apply(Collections.singletonList(new Lens(new NonBlankText("lens-2"), NoKey.INSTANCE, null, null,
                NoKey.INSTANCE, null, LensContext.NONE, CameraFacing.NONE, new Source("group"), EmptyList.INSTANCE,
                BuildVariant.PRIVATE, NullInterceptor.INSTANCE, 0)));
        // A group repository that never answers.
        LensRepository silent = criteria -> new BaseStream() {
            @Override
            protected void subscribeActual(Observer2 subscriber) {
                subscriber.onSubscribe(SubscriptionHelper.CANCELLED);
            }
        };
        List<LensRepository> groups = java.util.Arrays.asList(silent, applied);

        LinkedBlockingQueue<Object> waiting = new LinkedBlockingQueue<>();
        Disposable2 all = ThrottledSourceFactory.createThrottledSource(groups, schedulers, false, 28)
                .convert(QueryCriteriaAll.ALL).subscribe(waiting::add, RxFunctions.ON_ERROR, RxFunctions.EMPTY_ACTION);
        LinkedBlockingQueue<Object> joined = new LinkedBlockingQueue<>();
        Disposable2 some = ThrottledSourceFactory.createThrottledSource(groups, schedulers, true, 12)
                .convert(QueryCriteriaAll.ALL).subscribe(joined::add, RxFunctions.ON_ERROR, RxFunctions.EMPTY_ACTION);

        List<?> lenses = (List<?>) joined.poll(10, TimeUnit.SECONDS);
        assertNotNull(lenses);
        assertEquals(1, lenses.size());
        assertEquals(new NonBlankText("lens-2"), ((Lens) lenses.get(0)).id);
        assertEquals(null, waiting.poll(300, TimeUnit.MILLISECONDS));
        all.dispose();
        some.dispose();
    }

    @Test
    public void injectedLensesAreServedThroughTheExtensionRegistry() throws Exception {
        Robolectric.setupContentProvider(InitializationProvider.class);
        Extension.Registry registry = Extension.Registry.Companion.getOrNull();
        assertNotNull(registry);
        List<Object> extended = new ArrayList<>();
        Closeable registration = registry.register(value -> {
            extended.add(value);
            return Extension.Point.Companion.just(value);
        }, INJECTOR_KEY);
        LensesComponent.Repository repository = repository(registry);

        LinkedBlockingQueue<LensesComponent.Repository.Result> results = new LinkedBlockingQueue<>();
        Closeable observation = repository.observe(
                new LensesComponent.Repository.QueryCriteria.Available(Collections.singleton(INJECTED_GROUP)), results::add);
        assertSame(LensesComponent.Repository.Result.None.INSTANCE, results.poll(10, TimeUnit.SECONDS));

        // The extension got the group's repository; lenses put into it reach the observer.
        assertEquals(1, extended.size());
        LensRepositoryImpl injected = (LensRepositoryImpl) ((DelegatingLensRepository) extended.get(0)).delegate;
        injected.lensStore.apply(Collections.singletonList(new Lens(new NonBlankText("lens-1"), NoKey.INSTANCE, null, "Lens one",
                NoKey.INSTANCE, null, LensContext.NONE, CameraFacing.FRONT, new Source(INJECTED_GROUP), EmptyList.INSTANCE,
                BuildVariant.PUBLIC, NullInterceptor.INSTANCE, 0)));
        AtomicReference<LensesComponent.Lens> first = new AtomicReference<>();
        Lenses.whenHasFirst(results.poll(10, TimeUnit.SECONDS), first::set);
        LensesComponent.Lens lens = first.get();
        assertNotNull(lens);
        assertEquals("lens-1", lens.getId());
        assertEquals(INJECTED_GROUP, lens.getGroupId());
        assertEquals(LensesComponent.Lens.Facing.FRONT, lens.getFacingPreference());
        observation.close();
        registration.close();
    }
}

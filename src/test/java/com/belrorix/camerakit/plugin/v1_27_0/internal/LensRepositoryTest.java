/*
 * Tests the public lens repository, LensRepositoryImpl2 over a GroupLensRepositoryFactory: bundled
 * lenses read from the app's assets and checked against a checksum table, ids that match nothing,
 * joining several group repositories, shutting the timer pool, and lenses injected through the
 * extension registry. repository builds that stack from a context and an optional registry, and
 * get turns its callback query into a blocking call bounded by a latch. Bundled-lens tests swap
 * the static checksum table by reflection, and restoreChecksums puts the SDK's table back after
 * every test.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static com.belrorix.camerakit.plugin.v1_27_0.internal.TestSessions.INJECTED_GROUP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import androidx.startup.InitializationProvider;
import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.lenses.Lenses;
import com.belrorix.camerakit.lenses.LensesComponent;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The lens catalogue: the public Repository over the per-group repositories the factory picks. */
@RunWith(RobolectricTestRunner.class)
// Instrumented, the checksum table an app's build makes can be set to the test's own (see useChecksums).
@Config(instrumentedPackages = "com.belrorix.camerakit.plugin.v1_27_0.internal.LensChecksums")
public class LensRepositoryTest {
    // The test's bundled lenses: t1 with its icon, t2 without one; the contents and their SHA-256.
    private static final String LENS_T1 = "lens t1";
    private static final String LENS_T2 = "lens t2";
    static final String SHA_T1 = "E20383219D7BFC9446E2661041A54413D5ED4E8A6061923997E3DF912E659D39";
    static final String SHA_T2 = "B843FA90763267ACC158B0CBD6743921873D4DAFDCE692ABF299459167671377";
    /**
     * Captured when the class loads, before any test swaps the table, so restoreChecksums can
     * always put the SDK's own table back.
     */
    private static final Map SDK_CHECKSUMS = LensChecksums.LENS_CHECKSUMS;

    @After
    public void restoreChecksums() {
        useChecksums(SDK_CHECKSUMS);
    }

    /** Puts the table the SDK checks bundled lenses against, as an app's build would. */
    static void useChecksums(Map checksums) {
        // The map passed becomes the table later bundled-lens loads are checked against, until
        // restoreChecksums replaces it.
        ReflectionHelpers.setStaticField(LensChecksums.class, "LENS_CHECKSUMS", checksums);
    }

    /** The application, with the test's bundled lenses in its assets/lenses. */
    static Application appWithBundledLenses() throws IOException {
        // A temporary archive laid out like an APK; deleteOnExit removes it when the JVM ends.
        File apk = File.createTempFile("lenses", ".apk");
        apk.deleteOnExit();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            // Each lens file is named id.Name.lns, and the tests expect t1.Lens_One.lns to give id
            // t1 and name Lens One; t1.png shares t1's id, so only t1 gets an icon.
            String[][] entries = {{"t1.Lens_One.lns", LENS_T1}, {"t1.png", "icon"}, {"t2.Lens_Two.lns", LENS_T2}};
            for (String[] entry : entries) {
                // Entries go under assets/lenses/ because the asset manager serves an archive's
                // assets from its assets/ folder.
                zip.putNextEntry(new ZipEntry("assets/lenses/" + entry[0]));
                zip.write(entry[1].getBytes(StandardCharsets.UTF_8));
            }
        }
        // A fresh AssetManager with the archive added, so assets/lenses lists the test's three
        // entries.
        AssetManager assets = new AssetManager();
        assets.addAssetPath(apk.getPath());
        // getApplicationContext returns this, so code that moves to the application context still
        // sees these assets rather than the real application's.
        return new Application() {
            {
                // The instance initializer attaches the real application as base context, so every
                // service other than assets still works.
                attachBaseContext(RuntimeEnvironment.getApplication());
            }

            @Override
            public AssetManager getAssets() {
                return assets;
            }

            @Override
            public Context getApplicationContext() {
                return this;
            }
        };
    }

    private static LensesComponent.Repository repository(Extension.Registry registry) {
        return repository(RuntimeEnvironment.getApplication(), registry);
    }

    private static LensesComponent.Repository repository(Context context, Extension.Registry registry) {
        SchedulerProvider3 schedulers = new LensStreamFactory(new DisposableSchedulersProvider(TimeUnit.SECONDS)).createSource("test");
        DisposeOnClose disposables = new DisposeOnClose();
        // Channel and response provider are null: these tests query only bundled, injected or
        // unknown lenses.
        GroupLensRepositoryFactory factory = new GroupLensRepositoryFactory(context, schedulers, registry, disposables, null, null);
        return new LensRepositoryImpl2(factory, disposables);
    }

    private static LensesComponent.Repository.Result get(LensesComponent.Repository repository,
            LensesComponent.Repository.QueryCriteria criteria) throws Exception {
        AtomicReference<LensesComponent.Repository.Result> result = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        // The callback may fire on another thread; the latch's countDown publishes the value
        // before await returns.
        repository.get(criteria, value -> {
            result.set(value);
            done.countDown();
        });
        // A false here means no answer within 10 seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return result.get();
    }

    @Test
    public void bundledGroupWithoutLensAssetsHasNoLenses() throws Exception {
        // The default application has no assets/lenses folder, so the bundled group answers None
        // rather than an empty list.
        LensesComponent.Repository repository = repository(null);
        LensesComponent.Repository.Result result = get(repository,
                new LensesComponent.Repository.QueryCriteria.Available(Collections.singleton(Lenses.LENS_GROUP_ID_BUNDLED)));
        assertSame(LensesComponent.Repository.Result.None.INSTANCE, result);
    }

    @Test
    public void bundledLensesAreFoundWithTheirNamesAndIcons() throws Exception {
        // A table holding both lenses' right digests, so the whole bundled group loads.
        useChecksums(MapFactory.mapOf(new LensOption("t1.Lens_One.lns", SHA_T1), new LensOption("t2.Lens_Two.lns", SHA_T2)));
        LensesComponent.Repository repository = repository(appWithBundledLenses(), null);

        AtomicReference<List<LensesComponent.Lens>> found = new AtomicReference<>();
        Lenses.whenHasSome(get(repository, new LensesComponent.Repository.QueryCriteria.Available(
                Collections.singleton(Lenses.LENS_GROUP_ID_BUNDLED))), found::set);
        assertNotNull(found.get());
        assertEquals(2, found.get().size());
        // The order of the found lenses is not relied on; t1 is picked by id.
        LensesComponent.Lens one = found.get().get(0).getId().equals("t1") ? found.get().get(0) : found.get().get(1);
        assertEquals("Lens One", one.getName());
        assertEquals(Lenses.LENS_GROUP_ID_BUNDLED, one.getGroupId());
        // The icon URI is the android_asset URI of the png that shares the lens id.
        assertEquals("file:///android_asset/lenses/t1.png", one.getIconUri());
        assertEquals(Collections.singleton(new LensesComponent.Lens.Media.Image.Png("file:///android_asset/lenses/t1.png")),
                one.getIcons());
        // The bundled lens carries its icon only, no preview media.
        assertTrue(one.getPreviews().isEmpty());

        // A lens without its icon is still listed, with no icon.
        AtomicReference<LensesComponent.Lens> two = new AtomicReference<>();
        // A ById query for t2 in the bundled group; whenHasFirst sets two only if some lens was
        // found.
        Lenses.whenHasFirst(get(repository, new LensesComponent.Repository.QueryCriteria.ById("t2", Lenses.LENS_GROUP_ID_BUNDLED)),
                two::set);
        assertEquals("t2", two.get().getId());
        assertEquals("Lens Two", two.get().getName());
        assertTrue(two.get().getIcons().isEmpty());
    }

    @Test
    public void aBundledLensWhoseChecksumDoesNotMatchFailsTheWholeGroup() throws Exception {
        // t1's entry holds t2's checksum: the load fails, so t2 is not served either.
        useChecksums(MapFactory.mapOf(new LensOption("t1.Lens_One.lns", SHA_T2), new LensOption("t2.Lens_Two.lns", SHA_T2)));
        LensesComponent.Repository repository = repository(appWithBundledLenses(), null);
        // The group answers None, not a partial list holding t2.
        assertSame(LensesComponent.Repository.Result.None.INSTANCE, get(repository,
                new LensesComponent.Repository.QueryCriteria.Available(Collections.singleton(Lenses.LENS_GROUP_ID_BUNDLED))));
    }

    @Test
    public void blankOrUnknownLensIdAnswersNone() throws Exception {
        // Both a blank id and an id that names no lens answer the same None singleton.
        LensesComponent.Repository repository = repository(null);
        assertSame(LensesComponent.Repository.Result.None.INSTANCE,
                get(repository, new LensesComponent.Repository.QueryCriteria.ById(" ", Lenses.LENS_GROUP_ID_BUNDLED)));
        assertSame(LensesComponent.Repository.Result.None.INSTANCE,
                get(repository, new LensesComponent.Repository.QueryCriteria.ById("unknown", Lenses.LENS_GROUP_ID_BUNDLED)));
    }

    @Test
    public void joinedGroupsCountASilentGroupAsEmptyAfterTheTimeout() throws Exception {
        // Drives ThrottledSourceFactory directly over two group repositories: one that never emits
        // and one holding lens-2.
        SchedulerProvider3 schedulers = new LensStreamFactory(new DisposableSchedulersProvider(TimeUnit.SECONDS)).createSource("test");
        // The applied repository's lens core is filled at once with lens-2 in group "group".
        ApplicableLensRepository applied = new ApplicableLensRepository();
        applied.lensCore.apply(Collections.singletonList(new Lens(new NonBlankText("lens-2"), NoKey.INSTANCE, null, null,
                NoKey.INSTANCE, null, LensContext.NONE, CameraFacing.NONE, new Source("group"), EmptyList.INSTANCE,
                BuildVariant.PRIVATE, NullInterceptor.INSTANCE, 0)));
        // A group repository that never answers.
        LensRepository silent = criteria -> new BaseStream() {
            @Override
            protected void subscribeActual(Observer2 subscriber) {
                // The subscriber gets a cancelled subscription and then nothing: no item, error or
                // completion ever.
                subscriber.onSubscribe(SubscriptionHelper.CANCELLED);
            }
        };
        // The silent group is listed first, so the joined result cannot come from it.
        List<LensRepository> groups = java.util.Arrays.asList(silent, applied);

        LinkedBlockingQueue<Object> waiting = new LinkedBlockingQueue<>();
        // Built with false, this source is expected to stay quiet while a group is silent; its
        // items would land in waiting.
        Disposable2 all = ThrottledSourceFactory.createThrottledSource(groups, schedulers, false, 28)
                .convert(QueryCriteriaAll.ALL).subscribe(waiting::add, RxFunctions.ON_ERROR, RxFunctions.EMPTY_ACTION);
        LinkedBlockingQueue<Object> joined = new LinkedBlockingQueue<>();
        // Built with true, this source is expected to answer once the silent group is counted as
        // empty.
        Disposable2 some = ThrottledSourceFactory.createThrottledSource(groups, schedulers, true, 12)
                .convert(QueryCriteriaAll.ALL).subscribe(joined::add, RxFunctions.ON_ERROR, RxFunctions.EMPTY_ACTION);

        // The joined list holds only lens-2: the silent group counted as an empty list.
        List<?> lenses = (List<?>) joined.poll(10, TimeUnit.SECONDS);
        assertNotNull(lenses);
        assertEquals(1, lenses.size());
        assertEquals(new NonBlankText("lens-2"), ((Lens) lenses.get(0)).id);
        // Nothing reaches waiting within 300 ms, because one of its groups never answers.
        assertEquals(null, waiting.poll(300, TimeUnit.MILLISECONDS));
        all.dispose();
        some.dispose();
    }

    @Test
    public void disposingTheSchedulersShutsTheTimerPoolDown() throws Exception {
        // Built in milliseconds, unlike the other tests' seconds.
        DisposableSchedulersProvider executors = new DisposableSchedulersProvider(TimeUnit.MILLISECONDS);
        SchedulerProvider3 schedulers = new LensStreamFactory(executors).createSource("test");
        // Remote lens lookups subscribe on the timer scheduler, which makes the scheduled pool.
        schedulers.timerSchedulerLazy.getValue();
        // The scheduled pool is created lazily; the timer scheduler above makes it, so getValue
        // returns the pool dispose must shut.
        ScheduledThreadPoolExecutor timerPool = (ScheduledThreadPoolExecutor) executors.scheduledExecutor.getValue();
        executors.dispose();
        // awaitTermination returns true only once the pool has terminated, which needs the dispose
        // to have shut it down.
        assertTrue(timerPool.awaitTermination(10, TimeUnit.SECONDS));
    }

    @Test
    public void injectedLensesAreServedThroughTheExtensionRegistry() throws Exception {
        // The registry is only found after the startup provider runs its initializers; getOrNull
        // would answer null otherwise.
        Robolectric.setupContentProvider(InitializationProvider.class);
        Extension.Registry registry = Extension.Registry.Companion.getOrNull();
        assertNotNull(registry);
        List<Object> extended = new ArrayList<>();
        Closeable registration = TestSessions.registerInjector(extended);
        LensesComponent.Repository repository = repository(registry);

        LinkedBlockingQueue<LensesComponent.Repository.Result> results = new LinkedBlockingQueue<>();
        // observe keeps delivering results as the group changes, unlike get's single answer, so
        // the queue receives the empty result and then the injected lens.
        Closeable observation = repository.observe(
                new LensesComponent.Repository.QueryCriteria.Available(Collections.singleton(INJECTED_GROUP)), results::add);
        // The injected group starts with an empty store, so the first result is None.
        assertSame(LensesComponent.Repository.Result.None.INSTANCE, results.poll(10, TimeUnit.SECONDS));

        // The extension got the group's repository; lenses put into it reach the observer.
        assertEquals(1, extended.size());
        // Putting a lens into the store the extension received pushes a new result to the
        // observer.
        TestSessions.injectedStore(extended).lensStore.apply(
                Collections.singletonList(TestSessions.lens("lens-1", "Lens one", NullInterceptor.INSTANCE)));
        AtomicReference<LensesComponent.Lens> first = new AtomicReference<>();
        // The second result; whenHasFirst sets first only if it holds a lens.
        Lenses.whenHasFirst(results.poll(10, TimeUnit.SECONDS), first::set);
        LensesComponent.Lens lens = first.get();
        assertNotNull(lens);
        assertEquals("lens-1", lens.getId());
        assertEquals(INJECTED_GROUP, lens.getGroupId());
        assertEquals(LensesComponent.Lens.Facing.FRONT, lens.getFacingPreference());
        // The observation is closed before the injector registration that serves it.
        observation.close();
        registration.close();
    }
}

/*
 * Drives the session's lens prefetcher and processor the way an app calls them, over three kinds
 * of lens: bundled lenses, lenses injected through the test extension registry, and lenses whose
 * content a local HTTP server serves. setUp swaps the lens checksum table for the two test lenses
 * before it builds the session. tearDown closes the session and any injector registration, then
 * restores the SDK's table. The poll helper idles the main looper between waits so that callbacks
 * posted to it can run, and prefetch and apply collect the single answer of a run or an apply. The
 * last two tests open a disk cache holder directly, to check that a failed open is tried again on
 * the next call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static com.belrorix.camerakit.plugin.v1_27_0.internal.TestSessions.INJECTED_GROUP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.lenses.Lenses;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.looksery.sdk.LSCoreManagerWrapper;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/** Prefetching lenses through the session's prefetcher, as an app calls it. */
@RunWith(RobolectricTestRunner.class)
// The checksum table is set to the test lenses' own, as in LensRepositoryTest.
@Config(instrumentedPackages = "com.belrorix.camerakit.plugin.v1_27_0.internal.LensChecksums")
public class PrefetcherTest {
    /**
     * This is read when the class loads, before setUp replaces the table, so tearDown can put the
     * SDK's own checksums back.
     */
    private static final Map SDK_CHECKSUMS = LensChecksums.LENS_CHECKSUMS;

    private Session session;
    /**
     * This is set by injectLensAt and stays null in tests that inject nothing through it.
     */
    private Closeable registration;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPaused(true);
        // The extension registry, for the injected lenses.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // After this the checksum table knows only the two test lens files, each with its test
        // checksum.
        LensRepositoryTest.useChecksums(MapFactory.mapOf(new LensOption("t1.Lens_One.lns", LensRepositoryTest.SHA_T1),
                new LensOption("t2.Lens_Two.lns", LensRepositoryTest.SHA_T2)));
        session = TestSessions.newBuilder(LensRepositoryTest.appWithBundledLenses()).build();
    }

    @After
    public void tearDown() throws Exception {
        // The session is closed before the injector registration it may still be using.
        session.close();
        if (registration != null) {
            registration.close();
        }
        LensRepositoryTest.useChecksums(SDK_CHECKSUMS);
    }

    /**
     * Waits about 10 seconds at most: up to 100 rounds, each idling the main looper so its posted
     * callbacks run and then waiting 100 ms for a value. It returns null when nothing came, and
     * the callers' assertions reject that.
     */
    private static Object poll(LinkedBlockingQueue<?> queue) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Object value = queue.poll(100, TimeUnit.MILLISECONDS);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    private List<LensesComponent.Lens> bundledLenses() throws Exception {
        LinkedBlockingQueue<LensesComponent.Repository.Result> results = new LinkedBlockingQueue<>();
        // get answers a single time, unlike observe.
        session.getLenses().getRepository().get(new LensesComponent.Repository.QueryCriteria.Available(
                Collections.singleton(Lenses.LENS_GROUP_ID_BUNDLED)), results::add);
        AtomicReference<List<LensesComponent.Lens>> lenses = new AtomicReference<>();
        // lenses stays null unless whenHasSome passes it a list, and the next line checks for
        // that.
        Lenses.whenHasSome((LensesComponent.Repository.Result) poll(results), lenses::set);
        assertNotNull(lenses.get());
        return lenses.get();
    }

    @Test
    public void bundledLensesArePrefetchedAndReportedLoaded() throws Exception {
        List<LensesComponent.Lens> lenses = bundledLenses();
        // These are the two bundled test lenses named in setUp's table.
        assertEquals(2, lenses.size());
        LensesComponent.Prefetcher prefetcher = session.getLenses().getPrefetcher();

        LinkedBlockingQueue<Object> statuses = new LinkedBlockingQueue<>();
        // Only the first lens is observed, while the run covers both.
        Closeable observing = prefetcher.observe(lenses.get(0), statuses::add);
        LinkedBlockingQueue<Object> done = new LinkedBlockingQueue<>();
        Closeable run = prefetcher.run(lenses, done::add);
        // Bundled content is at hand: the run succeeds and the lens is loaded.
        assertEquals(Boolean.TRUE, poll(done));
        assertEquals(LensesComponent.Prefetcher.Status.LOADED, poll(statuses));
        run.close();
        observing.close();
    }

    @Test
    public void aLensTheGroupDoesNotHoldIsReportedUnloaded() throws Exception {
        // The lens names the bundled group, but that group has no lens t9.
        LensesComponent.Lens unknown = new LensImpl("t9", Lenses.LENS_GROUP_ID_BUNDLED, "Lens nine", Collections.emptySet(),
                Collections.emptyMap(), Collections.emptySet(), null, Collections.emptySet());
        LinkedBlockingQueue<Object> statuses = new LinkedBlockingQueue<>();
        Closeable observing = session.getLenses().getPrefetcher().observe(unknown, statuses::add);
        assertEquals(LensesComponent.Prefetcher.Status.UNLOADED, poll(statuses));
        observing.close();
    }

    @Test
    public void aLensWithoutContentIsReportedUnloadedAndTheRunAnswersFalse() throws Exception {
        List<Object> injected = new CopyOnWriteArrayList<>();
        // This is a local registration, not the field, so this test closes it itself at the end.
        Closeable registration = TestSessions.registerInjector(injected);
        LinkedBlockingQueue<LensesComponent.Repository.Result> results = new LinkedBlockingQueue<>();
        Closeable query = session.getLenses().getRepository().observe(
                new LensesComponent.Repository.QueryCriteria.Available(Collections.singleton(INJECTED_GROUP)), results::add);
        // The injected group starts empty, so the first result is None; the next result follows
        // the injection below.
        assertEquals(LensesComponent.Repository.Result.None.INSTANCE, poll(results));
        // An injected lens with no content URI.
        TestSessions.injectedStore(injected).lensStore.apply(
                Collections.singletonList(TestSessions.lens("lens-1", "Lens one", NullInterceptor.INSTANCE)));
        AtomicReference<LensesComponent.Lens> lens = new AtomicReference<>();
        // whenHasFirst takes the first lens of that second result.
        Lenses.whenHasFirst((LensesComponent.Repository.Result) poll(results), lens::set);
        assertNotNull(lens.get());

        LensesComponent.Prefetcher prefetcher = session.getLenses().getPrefetcher();
        LinkedBlockingQueue<Object> statuses = new LinkedBlockingQueue<>();
        Closeable observing = prefetcher.observe(lens.get(), statuses::add);
        LinkedBlockingQueue<Object> done = new LinkedBlockingQueue<>();
        Closeable run = prefetcher.run(Collections.singletonList(lens.get()), done::add);
        // With no content to fetch, the run answers false and the lens stays unloaded.
        assertEquals(Boolean.FALSE, poll(done));
        assertEquals(LensesComponent.Prefetcher.Status.UNLOADED, poll(statuses));
        run.close();
        observing.close();
        query.close();
        registration.close();
    }

    /** Serves content at /lens.lns on a free port of this machine; any other path answers 404. */
    private static HttpServer serve(byte[] content) throws Exception {
        // Port 0 lets the system pick a free port, which injectLensAt reads back from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/lens.lns");
            // A length of -1 sends the 404 with no body, while a 200 declares the exact content
            // length.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? content.length : -1);
            exchange.getResponseBody().write(found ? content : new byte[0]);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Injects a lens whose content is at path on server, with the checksum (the Base64 of the SHA-256) of content. */
    private LensesComponent.Lens injectLensAt(HttpServer server, String path, byte[] content) throws Exception {
        String url = "http://localhost:" + server.getAddress().getPort() + path;
        // The checksum is computed from the bytes the server sends, so a download of exactly those
        // bytes passes validation.
        String checksum = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(content));
        Lens lens = new Lens(new NonBlankText("lens-1"), new ContentUri(url), new Validation(checksum, ValidationSource.FILE_CHECKSUM),
                "Lens one", NoKey.INSTANCE, null, LensContext.NONE, CameraFacing.FRONT, new Source(INJECTED_GROUP),
                EmptyList.INSTANCE, BuildVariant.PUBLIC, NullInterceptor.INSTANCE, 0);
        List<Object> injected = new CopyOnWriteArrayList<>();
        // The registration is kept in the field so tearDown closes it.
        registration = TestSessions.registerInjector(injected);
        return TestSessions.injectLens(session.getLenses(), injected, lens, TestSessions::idleUntil);
    }

    /** Prefetches lens, observed, and returns the run's answer once the statuses end at last. */
    private Object prefetch(LensesComponent.Lens lens, LensesComponent.Prefetcher.Status last) throws Exception {
        LensesComponent.Prefetcher prefetcher = session.getLenses().getPrefetcher();
        List<Object> statuses = new CopyOnWriteArrayList<>();
        Closeable observing = prefetcher.observe(lens, statuses::add);
        LinkedBlockingQueue<Object> done = new LinkedBlockingQueue<>();
        prefetcher.run(Collections.singletonList(lens), done::add);
        Object answer = poll(done);
        // A status can still arrive after the run answers, so the test idles until the expected
        // one appears, then checks that it is the final one and prints every status on failure.
        TestSessions.idleUntil(() -> statuses.contains(last));
        assertEquals(statuses.toString(), last, statuses.get(statuses.size() - 1));
        observing.close();
        return answer;
    }

    private Object apply(LensesComponent.Lens lens) throws Exception {
        LinkedBlockingQueue<Object> done = new LinkedBlockingQueue<>();
        // The processor's apply reports its single answer through the callback.
        session.getLenses().getProcessor().apply(lens, done::add);
        return poll(done);
    }

    @Test
    public void aLensAtAUrlIsDownloadedCheckedStoredAndAppliedAsTheStoredFile() throws Exception {
        byte[] content = "lens at a url".getBytes(StandardCharsets.UTF_8);
        HttpServer server = serve(content);
        try {
            LensesComponent.Lens lens = injectLensAt(server, "/lens.lns", content);
            // The served bytes match the injected checksum, so the download validates and the lens
            // ends LOADED.
            assertEquals(Boolean.TRUE, prefetch(lens, LensesComponent.Prefetcher.Status.LOADED));

            assertEquals(Boolean.TRUE, apply(lens));
            AtomicReference<LSCoreManagerWrapper> renderer = new AtomicReference<>();
            ((CameraLensesProcessor) session.getLenses().getProcessor()).lensCore.first()
                    .subscribe(core -> TestSessions.onRenderer(core, renderer::set));
            TestSessions.idleUntil(() -> renderer.get() != null);
            // The applied effect's path holds exactly the served bytes, which shows the lens was
            // applied from the stored download.
            assertArrayEquals(content, Files.readAllBytes(Paths.get(renderer.get().appliedEffects.get("lens-1").path)));
        } finally {
            // A delay of 0 stops the server at once.
            server.stop(0);
        }
    }

    @Test
    public void aLensWhoseUrlAnswers404IsUnloadedAndNeitherPrefetchedNorApplied() throws Exception {
        HttpServer server = serve(new byte[0]);
        try {
            // /absent.lns answers 404, so nothing is downloaded, even though the checksum of the
            // empty array is given.
            LensesComponent.Lens lens = injectLensAt(server, "/absent.lns", new byte[0]);
            assertEquals(Boolean.FALSE, prefetch(lens, LensesComponent.Prefetcher.Status.UNLOADED));
            assertEquals(Boolean.FALSE, apply(lens));
        } finally {
            server.stop(0);
        }
    }

    /** A disk cache of one byte in directory, whose open hook fails while failing is set. */
    private static DiskCacheHolder diskCache(File directory, AtomicBoolean failing) {
        // Following the doc comment, the first supplier gives the one-byte size, the second the
        // directory, and the mapper is the hook run on open.
        return new DiskCacheHolder(new Supplier2() {
            @Override
            public Object get() {
                return 1L;
            }
        }, LensesDownloadDefaults.INSTANCE, new Supplier2() {
            @Override
            public Object get() {
                return directory;
            }
        }, new ValueMapper4() {
            @Override
            public Object map(Object cache) {
                // The hook throws only while the flag is set, which lets one test fail the first
                // open and then clear the flag.
                if (failing.get()) {
                    throw new IllegalArgumentException("hook failed");
                }
                return Unit3.INSTANCE;
            }
        });
    }

    /** Opens cache off the main thread, as its callers do, throwing what the open throws. */
    private static Object open(DiskCacheHolder cache) throws Throwable {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            // The Future's result is a pair, and its first element is the opened cache.
            return worker.submit(cache::openCache).get(5, TimeUnit.SECONDS).first;
        } catch (ExecutionException e) {
            // Unwrapping the ExecutionException rethrows the original failure, so assertThrows
            // sees the IOException or IllegalArgumentException rather than the wrapper.
            throw e.getCause();
        } finally {
            // shutdownNow ends the worker thread even after a timeout.
            worker.shutdownNow();
        }
    }

    @Test
    public void aDiskCacheThatFailedToOpenWithAnIOExceptionOpensOnTheNextTry() throws Throwable {
        File directory = Files.createTempDirectory("cache").toFile();
        // The oldest entry is a folder that trimming can't delete, so the open fails.
        File entry = new File(directory, "old.0");
        // A last-modified time of zero makes old.0 the oldest entry, and a folder with a file
        // inside can't be removed by a plain delete.
        assertTrue(new File(entry, "file").mkdirs() && entry.setLastModified(0L));
        // new.0 holds 2 bytes, more than the 1-byte limit, so opening has to trim and reaches
        // old.0 first.
        Files.write(new File(directory, "new.0").toPath(), new byte[2]);
        DiskCacheHolder cache = diskCache(directory, new AtomicBoolean());
        assertThrows(IOException.class, () -> open(cache));
        assertTrue(new File(entry, "file").delete() && entry.delete());
        // Once the blocking folder is gone, the second open succeeds, so the holder does not keep
        // the first failure.
        assertNotNull(open(cache));
    }

    @Test
    public void aDiskCacheWhoseOpenHookFailedOpensOnTheNextTry() throws Throwable {
        AtomicBoolean failing = new AtomicBoolean(true);
        DiskCacheHolder cache = diskCache(Files.createTempDirectory("cache").toFile(), failing);
        // The hook's exception propagates out of the first open.
        assertThrows(IllegalArgumentException.class, () -> open(cache));
        failing.set(false);
        // With the flag cleared, the same holder opens, so the earlier failure is not remembered.
        assertNotNull(open(cache));
    }
}

/*
 * Checks that a lens query for a remote group answers None when the backend the session reaches
 * refuses it. The manifest meta-data carrying the token and the backend's gateway is installed on
 * the package first, so the UserAgent built from the session config picks them up. A channel over
 * the test executor and the backend's client TLS socket factory then feeds the group repository
 * factory, which the public repository wraps. The query's callback fills an AtomicReference and
 * releases a latch, and the backend's received log shows the request went out.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import com.belrorix.camerakit.backend.UnauthenticatedBackend;
import com.belrorix.camerakit.lenses.LensesComponent;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

/** A remote lens group is asked of the backend; the stand-in refuses, and the query answers None. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LensGroupRepositoryTest {
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Two threads serve both executor roles the channel factory takes; tearDown shuts the pool
     * down so no thread outlives a test.
     */
    private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(2);

    @After
    public void tearDown() {
        executor.shutdownNow();
    }

    /**
     * The meta-data must be installed before the UserAgent is built, since
     * SessionConfigFactory.create reads the session config from the context; built first, it would
     * miss the token and gateway.
     */
    private UserAgent userAgentFromManifest(String gateway) throws Exception {
        Bundle metaData = new Bundle();
        metaData.putString("com.belrorix.camerakit.api.token", "test-token");
        metaData.putString("com.belrorix.camerakit.remote.service.gateway", gateway);
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        info.applicationInfo.metaData = metaData;
        shadowOf(context.getPackageManager()).installPackage(info);
        return new UserAgent(new LibraryInfo(), SessionConfigFactory.create(context, null, Collections.emptyMap()));
    }

    @Test
    public void remoteGroupIsRefusedByTheBackendAndAnswersNone() throws Exception {
        // try-with-resources stops the backend even when an assertion below fails.
        try (UnauthenticatedBackend backend = UnauthenticatedBackend.start()) {
            UserAgent userAgent = userAgentFromManifest(backend.gateway());
            ManagedServiceChannel channel = ChannelFactory.createChannel(userAgent, executor, executor,
                    backend.clientSslContext().getSocketFactory());
            SchedulerProvider3 schedulers = new LensStreamFactory(new DisposableSchedulersProvider(TimeUnit.SECONDS)).createSource("test");
            DisposeOnClose disposables = new DisposeOnClose();
            // Responses pass unchanged, as with no network-state handling.
            NoNetworkTransformerProvider responses = new NoNetworkTransformerProvider() {
                @Override
                public FlowFactory2 getSourceOptions() {
                    return upstream -> upstream;
                }

                @Override
                public Transformer createSource(SourceOptions options) {
                    return upstream -> upstream;
                }
            };
            // The registry slot is null; what this test supplies is the channel to the backend and
            // the pass-through response provider.
            GroupLensRepositoryFactory factory = new GroupLensRepositoryFactory(context, schedulers, null, disposables, channel, responses);
            LensesComponent.Repository repository = new LensRepositoryImpl2(factory, disposables);

            AtomicReference<LensesComponent.Repository.Result> result = new AtomicReference<>();
            CountDownLatch done = new CountDownLatch(1);
            // The callback may run on another thread, so its value crosses in an AtomicReference
            // and the latch's countDown makes it visible once await returns.
            repository.get(new LensesComponent.Repository.QueryCriteria.Available(Collections.singleton("remote-group")), value -> {
                result.set(value);
                done.countDown();
            });
            // A false here means no answer came within 30 seconds, not that a wrong answer came.
            assertTrue(done.await(30, TimeUnit.SECONDS));
            // assertSame works because None is a single shared INSTANCE.
            assertSame(LensesComponent.Repository.Result.None.INSTANCE, result.get());
            // The group request reached the backend with the token.
            assertFalse(backend.received.isEmpty());
            // Released inside the try block, so the repository's subscriptions and the channel are
            // gone before the backend closes.
            disposables.dispose();
            channel.shutdown();
        }
    }
}

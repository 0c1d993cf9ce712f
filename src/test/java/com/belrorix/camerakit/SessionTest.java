package com.belrorix.camerakit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.belrorix.camerakit.backend.UnauthenticatedBackend;
import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.belrorix.camerakit.plugin.v1_27_0.internal.ErrorConsumer2;
import com.belrorix.camerakit.plugin.v1_27_0.internal.Logger2;
import com.belrorix.camerakit.plugin.v1_27_0.internal.LoggerRegistry;
import com.belrorix.camerakit.plugin.v1_27_0.internal.NoOpSession;
import com.belrorix.camerakit.plugin.v1_27_0.internal.SchedulerPlugins;
import com.belrorix.camerakit.plugin.v1_27_0.internal.TestSessions;

import java.io.Closeable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * A session built as an app builds it, against the backend stand-in on this machine, which refuses the token, or with
 * no backend gateway.
 */
@RunWith(RobolectricTestRunner.class)
// The JDK's own TLS, which the stand-in's server needs for ALPN, instead of the sandbox's Conscrypt.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SessionTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void theBackendsRefusalReachesTheErrorHandlerAndClosesTheSession() throws Exception {
        SSLContext previous = SSLContext.getDefault();
        // The picture source draws on choreographer frames, which come here only when asked.
        ShadowChoreographer.setPaused(true);
        try (UnauthenticatedBackend backend = UnauthenticatedBackend.start()) {
            SSLContext.setDefault(backend.clientSslContext());
            // An extension registered as an app registers it, under the identifier the session computes.
            Robolectric.setupContentProvider(InitializationProvider.class);
            List<Object> extended = new CopyOnWriteArrayList<>();
            Closeable registration = Extension.Registry.Companion.getOrNull().register(
                    (Extension<Object>) value -> {
                        extended.add(value);
                        return Extension.Point.Companion.just(value);
                    }, "interface com.belrorix.camerakit.Session");
            Bundle metaData = new Bundle();
            metaData.putString("com.belrorix.camerakit.remote.service.gateway", backend.gateway());
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            info.applicationInfo.metaData = metaData;
            shadowOf(context.getPackageManager()).installPackage(info);
            List<Throwable> errors = new CopyOnWriteArrayList<>();

            Session session = Sessions.newBuilder(context).apiToken("test-token").handleErrorsWith(errors::add)
                    .imageProcessorSource(ImageProcessors.sourceFrom(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
                    .build();
            assertFalse(session instanceof NoOpSession);
            assertEquals(List.of(session), extended);
            registration.close();
            List<Object> events = new CopyOnWriteArrayList<>();
            Closeable observing = session.getLenses().getProcessor().observe(events::add);
            for (int i = 0; i < 100 && errors.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            // The session closes itself on the refusal: its lenses are gone.
            for (int i = 0; i < 50 && session.getLenses() != LensesComponent.Noop.INSTANCE; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            assertSame(LensesComponent.Noop.INSTANCE, session.getLenses());
            observing.close();
            session.close();

            assertFalse(backend.received.isEmpty());
            UnauthorizedApplicationException refused = (UnauthorizedApplicationException) errors.get(0);
            assertEquals("test-token", refused.getApiToken());
        } finally {
            SSLContext.setDefault(previous);
        }
    }

    @Test
    public void metricsThatCannotBePublishedOnCloseReachNoGlobalErrorHandler() throws Exception {
        List<Object> undelivered = new CopyOnWriteArrayList<>();
        List<String> failed = new CopyOnWriteArrayList<>();
        Logger2 logger = new Logger2() {
            @Override
            public void debug(String tag, String message, Object... args) {
            }

            @Override
            public void error(String tag, Throwable throwable, String message, Object... args) {
                if ("GrpcMetricEventPublisher".equals(tag)) {
                    failed.add(message);
                }
            }

            @Override
            public void info(String tag, String message, Object... args) {
            }

            @Override
            public void warning(String tag, Throwable throwable, String message, Object... args) {
            }

            @Override
            public void verbose(String tag, String message, Object... args) {
            }

            @Override
            public void wtf(String tag, String message, Object... args) {
            }
        };
        ErrorConsumer2 previous = SchedulerPlugins.errorHandler;
        SchedulerPlugins.errorHandler = undelivered::add;
        LoggerRegistry.loggers.add(logger);
        try {
            Session session = TestSessions.newBuilder(context).build();
            // Closing publishes the session's queued metrics, which fails with no gateway to send them to.
            session.close();
            TestSessions.idleUntil(() -> !failed.isEmpty());
            long later = System.nanoTime() + 500_000_000L;
            TestSessions.idleUntil(() -> System.nanoTime() > later);
            assertFalse(failed.isEmpty());
            assertTrue(undelivered.toString(), undelivered.isEmpty());
        } finally {
            LoggerRegistry.loggers.remove(logger);
            SchedulerPlugins.errorHandler = previous;
        }
    }
}

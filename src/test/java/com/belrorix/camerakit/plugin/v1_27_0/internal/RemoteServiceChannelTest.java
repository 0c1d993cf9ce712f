/*
 * Runs calls through the SDK's gRPC channel under Robolectric and checks how each outcome is
 * reported. Each channel test writes the API token, and a gateway address if there is one, into
 * the app's manifest metadata. It then builds a UserAgent from the resulting config, opens a
 * channel with ChannelFactory and makes one blocking initialization-config call through an
 * error-reporting interceptor. A refusal from the backend must reach the caller as UNAUTHENTICATED
 * and the handler as exactly one UnauthorizedApplicationException. A failed TLS handshake or a
 * missing gateway fails as UNAVAILABLE and reports nothing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import com.belrorix.camerakit.UnauthorizedApplicationException;
import com.belrorix.camerakit.backend.UnauthenticatedBackend;
import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

/**
 * The remote service channel against the stand-in backend, which refuses every call: the refusal
 * reaches the caller as UNAUTHENTICATED and the session's error handler as
 * UnauthorizedApplicationException.
 */
@RunWith(RobolectricTestRunner.class)
// The JDK's own TLS, which the stand-in's server needs for ALPN, instead of the sandbox's Conscrypt.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RemoteServiceChannelTest {

    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Two threads, passed as both executors of every channel; JUnit builds a fresh instance per
     * test, so each test gets its own pool.
     */
    private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(2);
    /**
     * Everything the error-reporting handler receives; a thread-safe list, so the assertions see
     * reports whichever thread adds them.
     */
    private final List<Object> reported = new CopyOnWriteArrayList<>();

    @After
    public void tearDown() {
        // Stops the pool's threads and drops queued tasks, so no channel work outlives the test.
        executor.shutdownNow();
    }

    /**
     * The whole metadata bundle is replaced, so only the keys set here exist for the config; a
     * null gateway leaves the gateway key out.
     */
    private UserAgent userAgentFromManifest(String gateway) throws Exception {
        Bundle metaData = new Bundle();
        metaData.putString("com.belrorix.camerakit.api.token", "test-token");
        if (gateway != null) {
            metaData.putString("com.belrorix.camerakit.remote.service.gateway", gateway);
        }
        PackageInfo info = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        info.applicationInfo.metaData = metaData;
        // Reinstalling the package info through the shadow package manager is what makes the new
        // metadata visible to later lookups.
        shadowOf(context.getPackageManager()).installPackage(info);
        // The null token makes SessionConfigFactory fall back to the manifest's token.
        return new UserAgent(new LibraryInfo(), SessionConfigFactory.create(context, null, Collections.emptyMap()));
    }

    private CallsiteException call(ManagedServiceChannel channel, UserAgent userAgent) {
        // The error-reporting interceptor is the only one, and its handler appends to reported, so
        // a test can count reports per call.
        ApplicationInfoHolder wrapped = ChannelInterceptors.wrapChannel(channel, Collections.singletonList(
                ChannelFactory.errorReporting(new ErrorReportingHandler(reported::add, userAgent))));
        // The 20-second limit, given in nanoseconds, bounds the wait when nothing answers; the
        // request is the empty message.
        return assertThrows(CallsiteException.class, () -> GrpcCalls.blockingUnaryCall(wrapped,
                MetricsGrpcMethods.getInitializationConfigMethod(),
                CallOptions.DEFAULT.withOption(ChannelFactory.TIMEOUT_NANOS, TimeUnit.SECONDS.toNanos(20)),
                EmptyProto.getDefaultInstance()));
    }

    @Test
    public void backendRefusalIsReportedAsUnauthorized() throws Exception {
        try (UnauthenticatedBackend backend = UnauthenticatedBackend.start()) {
            UserAgent userAgent = userAgentFromManifest(backend.gateway());
            // The backend's own client SSL context trusts its certificate, so the handshake
            // succeeds and the refusal comes from the backend itself.
            ManagedServiceChannel channel = ChannelFactory.createChannel(userAgent, executor, executor,
                    backend.clientSslContext().getSocketFactory());

            CallsiteException refused = call(channel, userAgent);
            channel.shutdown();

            assertEquals(Serializer.UNAUTHENTICATED, refused.status.code);
            assertEquals(1, reported.size());
            UnauthorizedApplicationException error = (UnauthorizedApplicationException) reported.get(0);
            assertEquals("test-token", error.getApiToken());
            assertEquals(context.getPackageName(), error.getPackageName());
            // The token travelled to the backend, over TLS, with the SDK's user agent.
            assertEquals("test-token", backend.received.get(0).get(
                    io.grpc.Metadata.Key.of("x-api-key", io.grpc.Metadata.ASCII_STRING_MARSHALLER)));
            // gRPC adds its own transport text to the user-agent header, so the test checks only
            // that the SDK's value is contained in it.
            assertTrue(backend.received.get(0).get(io.grpc.Metadata.Key.of("user-agent",
                    io.grpc.Metadata.ASCII_STRING_MARSHALLER)).contains(userAgent.headerValue()));
        }
    }

    @Test
    public void untrustedCertificateFailsTheCall() throws Exception {
        try (UnauthenticatedBackend backend = UnauthenticatedBackend.start()) {
            UserAgent userAgent = userAgentFromManifest(backend.gateway());
            // The JVM's default socket factory does not trust the backend's certificate, so the
            // handshake fails before any request is sent.
            ManagedServiceChannel channel = ChannelFactory.createChannel(userAgent, executor, executor,
                    (javax.net.ssl.SSLSocketFactory) javax.net.ssl.SSLSocketFactory.getDefault());

            assertEquals(Serializer.UNAVAILABLE, call(channel, userAgent).status.code);
            // No recorded headers means no request reached the backend, and a transport failure is
            // not reported as unauthorized.
            assertTrue(backend.received.isEmpty());
            assertTrue(reported.isEmpty());
        }
    }

    @Test
    public void withoutGatewayCallsFailOffline() throws Exception {
        // No gateway key and no backend: the call has nowhere to go.
        UserAgent userAgent = userAgentFromManifest(null);
        ManagedServiceChannel channel = ChannelFactory.createChannel(userAgent, executor, executor,
                (javax.net.ssl.SSLSocketFactory) javax.net.ssl.SSLSocketFactory.getDefault());

        assertEquals(Serializer.UNAVAILABLE, call(channel, userAgent).status.code);
        assertTrue(reported.isEmpty());
    }

    @Test
    public void storedOperationalMetricsArePublishedUnderTheirNamesAndDimensions() throws Exception {
        // Two count events that differ in name and in whether they carry a dimension, so both
        // shapes go through storage.
        for (AnalyticsEvent event : List.of(new CountEvent(1000L, 1L, "handled_exception.unauthorized"),
                new CountEvent(1000L, 1L, "legal_prompt_interaction").withDimension("accepted", "true"))) {
            ByteArrayOutputStream stored = new ByteArrayOutputStream();
            MetricEventConverter.INSTANCE.writeTo(event, stored);

            AnalyticsEvent read = (AnalyticsEvent) MetricEventConverter.INSTANCE.parse(stored.toByteArray());

            assertEquals(event, read);
            // The proto built from the parsed event keeps the original's published name.
            assertEquals(MetricEventConverter.toProto(event).getName(), MetricEventConverter.toProto(read).getName());
        }
    }
}

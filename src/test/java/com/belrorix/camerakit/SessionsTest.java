/*
 * Checks the static Sessions entry points. Device support follows the OpenGL ES version Android
 * reports, and building without a token throws. A build that fails with an error handler set
 * yields the shared NoOpSession and reports the exception. An extension registered for
 * Session.Builder replaces the builder that newBuilder returns.
 */
package com.belrorix.camerakit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ConfigurationInfo;

import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.plugin.v1_27_0.internal.NoOpSession;

import androidx.startup.InitializationProvider;

import java.io.Closeable;
import java.lang.reflect.Proxy;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionsTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void supportedNeedsOpenGlEs3() {
        ConfigurationInfo info = new ConfigurationInfo();
        // reqGlEsVersion holds the major version in the upper 16 bits, so 0x20000 is ES 2.0 and
        // 0x30000 is ES 3.0.
        info.reqGlEsVersion = 0x20000;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(activityManager).setDeviceConfigurationInfo(info);
        assertFalse(Sessions.supported(context));

        // The shadow keeps this same object, so changing the field without setting it again
        // changes what supported reads.
        info.reqGlEsVersion = 0x30000;
        assertTrue(Sessions.supported(context));
    }

    @Test
    public void buildWithoutTokenThrows() {
        // No handler is set, so the missing-token failure is thrown out of build.
        IllegalStateException error = assertThrows(IllegalStateException.class,
                () -> Sessions.newBuilder(context).build());
        assertTrue(error.getMessage(), error.getMessage().contains("API token is missing"));
    }

    @Test
    public void buildFailureGoesToTheHandlerAndGivesNoOpSession() {
        List<Throwable> errors = new ArrayList<>();
        // A blank token is rejected during build as an IllegalStateException, which goes to the
        // handler, and the no-op session is returned in place of a real one.
        Session session = Sessions.newBuilder(context).apiToken(" ").handleErrorsWith(errors::add).build();
        assertSame(NoOpSession.INSTANCE, session);
        assertEquals(1, errors.size());
        assertTrue(errors.get(0) instanceof IllegalStateException);
    }

    @Test
    public void anExtensionOnTheBuilderChangesWhatNewBuilderReturns() throws Exception {
        // Starting the initialization provider creates the registry that getOrNull returns.
        Robolectric.setupContentProvider(InitializationProvider.class);
        Extension.Registry registry = Extension.Registry.Companion.getOrNull();
        List<Object> extended = new ArrayList<>();
        Extension<Object> wrapping = builder -> {
            extended.add(builder);
            // A dynamic proxy forwards every call to the original builder, so the test can tell
            // the returned builder apart from the original.
            Object wrapper = Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{Session.Builder.class}, (proxy, method, args) -> method.invoke(builder, args));
            return Extension.Point.Companion.just(wrapper);
        };
        // The identifier as newBuilder computes it: the Kotlin class reference's text, with '$' read as '.'.
        Closeable registration = registry.register(wrapping, "interface com.belrorix.camerakit.Session.Builder");

        Session.Builder builder = Sessions.newBuilder(context);
        // Closed right after newBuilder so the proxy does not wrap builders in other tests.
        registration.close();

        assertEquals(1, extended.size());
        assertTrue(Proxy.isProxyClass(builder.getClass()));
        assertTrue(extended.get(0) instanceof Session.Builder);
    }
}

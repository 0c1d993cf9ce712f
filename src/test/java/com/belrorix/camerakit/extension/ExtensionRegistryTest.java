package com.belrorix.camerakit.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExtensionRegistryTest {

    private static Extension.Registry startRegistry() {
        Extension.Registry registry =
                new Extension.Registry.Initializer().create(RuntimeEnvironment.getApplication());
        assertSame(registry, Extension.Registry.Companion.getOrNull());
        return registry;
    }

    /** An extension that appends its tag and records when the point it produced is closed. */
    private static Extension<String> appending(String tag, List<String> closed) {
        return value -> Extension.Point.Companion.from(value + tag, () -> closed.add(tag));
    }

    @Test
    public void registeredExtensionsApplyInRegistrationOrder() throws Exception {
        Extension.Registry registry = startRegistry();
        List<String> closed = new ArrayList<>();
        registry.register(appending("+a", closed), "Session.Builder");
        registry.register(appending("+b", closed), "Session.Builder");

        Extension.Point<String> point = registry.extend("builder", "Session.Builder", null);
        assertEquals("builder+a+b", point.getValue());
        point.close();
        assertEquals(List.of("+a", "+b"), closed);
    }

    @Test
    public void unregisteringClosesTheExtensionsPointOnceAndStopsIt() throws Exception {
        Extension.Registry registry = startRegistry();
        List<String> closed = new ArrayList<>();
        List<String> transformedClosed = new ArrayList<>();
        Extension<Object> extension = value -> Extension.Point.Companion.from(value, () -> closed.add("+a"));
        Closeable registration = registry.register(extension, "Session");
        Extension.Point<Object> point = registry.extend(
                (Object) "session", "Session",
                (value, applied) -> (Closeable) () -> transformedClosed.add("transformed"));

        registration.close();
        registration.close();
        point.close();
        // The point the extension produced is closed once; the transformed input with the extension.
        assertEquals(List.of("+a"), closed);
        assertEquals(List.of("transformed"), transformedClosed);
        // Nothing is left under the identifier: the value comes back as it is.
        assertEquals("session", registry.extend("session", "Session", null).getValue());
    }

    @Test
    public void scopedRegistryPrefixesIdentifiersAndIsExtendedUnderItsOwn() throws Exception {
        Extension.Registry registry = startRegistry();
        List<Object> scopesSeen = new ArrayList<>();
        Extension<Object> scopeWatcher = value -> {
            scopesSeen.add(((Extension.ScopedRegistry<?>) value).getScope());
            return Extension.Point.Companion.just(value);
        };
        registry.register(scopeWatcher, "LensRepositoryInjector");

        Extension.ScopedRegistry<String> scoped =
                Extension.Registry.Companion.with(registry, "LensRepositoryInjector", "scope");
        scoped.register(appending("+lens", new ArrayList<>()), "repository");

        assertEquals(List.of("scope"), scopesSeen);
        assertEquals("repo+lens", scoped.extend("repo", "repository", null).getValue());
        assertEquals("repo", registry.extend("repo", "repository", null).getValue());
        scoped.close();
    }
}

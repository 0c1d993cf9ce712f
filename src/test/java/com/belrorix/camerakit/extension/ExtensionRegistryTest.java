/*
 * Exercises the extension registry. Extensions under one identifier apply in registration order,
 * and their points close together. Unregistering closes what an extension produced exactly once,
 * and closed points leave no listeners behind. A scoped registry prefixes identifiers and is
 * itself extended under its parent's identifier. Most tests use the registry the startup provider
 * creates.
 */
package com.belrorix.camerakit.extension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import androidx.startup.InitializationProvider;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtensionRegistryTest {

    /** The registry that the manifest's startup provider creates when Android starts it. */
    private static Extension.Registry startedRegistry() {
        // Running the initialization provider creates the registry; assertNotNull fails the test
        // if it did not.
        Robolectric.setupContentProvider(InitializationProvider.class);
        Extension.Registry registry = Extension.Registry.Companion.getOrNull();
        assertNotNull(registry);
        return registry;
    }

    /** An extension that appends its tag and records when the point it produced is closed. */
    private static Extension<String> appending(String tag, List<String> closed) {
        // from pairs the new value with a close action, which records the tag when the point is
        // closed.
        return value -> Extension.Point.Companion.from(value + tag, () -> closed.add(tag));
    }

    @Test
    public void extensionsRegisteredAtStartApplyInRegistrationOrder() throws Exception {
        Extension.Registry registry = startedRegistry();
        List<String> closed = new ArrayList<>();
        Closeable first = registry.register(appending("+a", closed), "test.Ordered");
        Closeable second = registry.register(appending("+b", closed), "test.Ordered");

        // Traced: "builder" goes through +a to "builder+a", then through +b to "builder+a+b".
        Extension.Point<String> point = registry.extend("builder", "test.Ordered", null);
        assertEquals("builder+a+b", point.getValue());
        point.close();
        // Closing the combined point closes each extension's point, in the order they were
        // applied.
        assertEquals(List.of("+a", "+b"), closed);
        first.close();
        second.close();
    }

    @Test
    public void unregisteringClosesTheExtensionsPointOnceAndStopsIt() throws Exception {
        Extension.Registry registry = startedRegistry();
        List<String> closed = new ArrayList<>();
        List<String> transformedClosed = new ArrayList<>();
        Extension<Object> extension = value -> Extension.Point.Companion.from(value, () -> closed.add("+a"));
        Closeable registration = registry.register(extension, "test.Unregistered");
        Extension.Point<Object> point = registry.extend(
                (Object) "session", "test.Unregistered",
                (value, applied) -> (Closeable) () -> transformedClosed.add("transformed"));

        registration.close();
        // A second close of the registration has no further effect: both lists keep a single
        // entry.
        registration.close();
        point.close();
        // The point the extension produced is closed once; the transformed input with the extension.
        assertEquals(List.of("+a"), closed);
        assertEquals(List.of("transformed"), transformedClosed);
        // Nothing is left under the identifier: the value comes back as it is.
        assertEquals("session", registry.extend("session", "test.Unregistered", null).getValue());
    }

    @Test
    public void closingExtendedPointsRemovesTheirListeners() throws Exception {
        SimpleRegistry registry = new SimpleRegistry();
        Closeable registration = registry.register(appending("+a", new ArrayList<>()), "test.Repeated");
        for (int i = 0; i < 3; i++) {
            // Each extend adds a listener to the identifier's registrations, and close removes it
            // again.
            registry.extend("v", "test.Repeated", null).close();
        }
        // Reads the private registrations map by reflection, because the listeners are not
        // reachable otherwise.
        Field registrations = SimpleRegistry.class.getDeclaredField("registrations");
        registrations.setAccessible(true);
        Registrations holder = ((Map<String, Registrations>) registrations.get(registry)).get("test.Repeated");
        assertEquals(0, holder.get_listeners().size());
        registration.close();
    }

    @Test
    public void scopedRegistryPrefixesIdentifiersAndIsExtendedUnderItsOwn() throws Exception {
        Extension.Registry registry = startedRegistry();
        List<Object> scopesSeen = new ArrayList<>();
        Extension<Object> scopeWatcher = value -> {
            scopesSeen.add(((Extension.ScopedRegistry<?>) value).getScope());
            return Extension.Point.Companion.just(value);
        };
        Closeable watching = registry.register(scopeWatcher, "test.Scoped");

        // Creating the scoped registry extends it under test.Scoped, so the watcher sees it once
        // and records its scope.
        Extension.ScopedRegistry<String> scoped = Extension.Registry.Companion.with(registry, "test.Scoped", "scope");
        Closeable lens = scoped.register(appending("+lens", new ArrayList<>()), "repository");

        assertEquals(List.of("scope"), scopesSeen);
        // Extensions on the scoped registry apply only through it: the same identifier on the
        // parent leaves "repo" unchanged.
        assertEquals("repo+lens", scoped.extend("repo", "repository", null).getValue());
        assertEquals("repo", registry.extend("repo", "repository", null).getValue());
        lens.close();
        // Closed after its registration and before the watcher, in reverse order of creation.
        scoped.close();
        watching.close();
    }
}

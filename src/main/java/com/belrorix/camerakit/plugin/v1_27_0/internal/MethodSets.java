/*
 * Builds read-only sets of methods that keep insertion order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Read-only sets of remote service methods, kept in the order given.
 */
public final class MethodSets {

    private MethodSets() {
    }

    public static Set singletonSet(Object method) {
        return Collections.singleton(method);
    }

    /**
     * The LinkedHashSet keeps the array's order, and a duplicate keeps only its first position.
     */
    public static Set setOf(Object[] methods) {
        LinkedHashSet set = new LinkedHashSet(MapFactory.mapCapacity(methods.length));
        Collections.addAll(set, methods);
        return Collections.unmodifiableSet(set);
    }
}

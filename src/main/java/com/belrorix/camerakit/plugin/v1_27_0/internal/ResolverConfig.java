package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Lends the one shared instance of a resource. The instance is created on first use and closed
 * (through the resource's setValue) when the last borrower returns it.
 */
public final class ResolverConfig implements ResolverBase {
    private static final Map<ValueHolder7, Object[]> SHARED = new IdentityHashMap<>();

    public final ValueHolder7 resource;

    public ResolverConfig(ValueHolder7 resource) {
        this.resource = resource;
    }

    public static ResolverConfig of(ValueHolder7 resource) {
        return new ResolverConfig(resource);
    }

    @Override
    public final Object getObject() {
        synchronized (SHARED) {
            // Each entry holds the instance and its borrower count.
            Object[] entry = SHARED.get(resource);
            if (entry == null) {
                entry = new Object[]{resource.getValue(), 0};
                SHARED.put(resource, entry);
            }
            entry[1] = (Integer) entry[1] + 1;
            return entry[0];
        }
    }

    @Override
    public final Object returnObject(Object object) {
        synchronized (SHARED) {
            Object[] entry = SHARED.get(resource);
            if (entry == null || entry[0] != object) {
                throw new IllegalArgumentException("Releasing the wrong instance");
            }
            int count = (Integer) entry[1] - 1;
            entry[1] = count;
            if (count == 0) {
                SHARED.remove(resource);
                resource.setValue(object);
            }
            return null;
        }
    }
}

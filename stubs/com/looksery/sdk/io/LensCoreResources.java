// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk.io;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Registers the resolvers the core asks, per URI scheme, in chain order. */
public final class LensCoreResources {
    public enum Chaining {
        HEAD,
        TAIL
    }

    static final Map<String, List<HierarchicalResourceResolver>> CHAINS = new HashMap<>();

    private LensCoreResources() {
    }

    /** Adds the resolver to the scheme's chain; closing the handle takes it out again. */
    public static Closeable chainResolverForScheme(String scheme, HierarchicalResourceResolver resolver, Chaining chaining) {
        synchronized (CHAINS) {
            List<HierarchicalResourceResolver> chain = CHAINS.get(scheme);
            if (chain == null) {
                chain = new ArrayList<>();
                CHAINS.put(scheme, chain);
            }
            if (chaining == Chaining.HEAD) {
                chain.add(0, resolver);
            } else {
                chain.add(resolver);
            }
        }
        return () -> {
            synchronized (CHAINS) {
                List<HierarchicalResourceResolver> chain = CHAINS.get(scheme);
                if (chain != null) {
                    chain.remove(resolver);
                }
            }
        };
    }

    public static List<HierarchicalResourceResolver> resolversForScheme(String scheme) {
        synchronized (CHAINS) {
            List<HierarchicalResourceResolver> chain = CHAINS.get(scheme);
            return chain == null ? new ArrayList<>() : new ArrayList<>(chain);
        }
    }
}

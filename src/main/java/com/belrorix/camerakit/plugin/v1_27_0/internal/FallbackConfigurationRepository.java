/*
 * Builds a typed lookup over a list of sources. Each getter asks every source for the key, in list
 * order, and hands the resulting streams to join. join chains them and, under the default-value
 * policy, supplies the key's default when the chain emits nothing. The seven getters differ only
 * in which typed getter they call on each source; all of them share join and the policy set at
 * construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a key from every repository of a composite (each opened so that a missing value gives an
 * empty stream) and joins them with ObservableCombinators.concat. When none has the key, the
 * fallback policy decides: UseDefaultValue gives the key's default, any other policy nothing.
 */
public final class FallbackConfigurationRepository implements TypedValueSource {
    public final CompositeConfigRepository owner;
    public final List sources;
    public final AbstractBaseRequest fallbackPolicy;

    public FallbackConfigurationRepository(CompositeConfigRepository owner, List sources, AbstractBaseRequest fallbackPolicy) {
        this.owner = owner;
        this.sources = sources;
        this.fallbackPolicy = fallbackPolicy;
    }

    /**
     * Chains the streams in list order; with an empty source list the chain emits nothing, so only
     * the default policy yields a value.
     */
    private Observable3 join(List streams, LensFeature key) {
        Observable2 values = ObservableCombinators.concat(streams);
        // The policy is compared by identity with the singleton, so only that exact instance turns
        // on the default.
        if (this.fallbackPolicy == UseDefaultValue.INSTANCE) {
            values = values.defaultIfEmpty(key.getType().getKey());
        }
        // Copied into a variable that is never reassigned because values is reassigned above, and
        // a Java anonymous class may capture only effectively final locals.
        Observable2 result = values;
        return new Observable3() {
            @Override
            protected void subscribeActual(Subscriber2 observer) {
                result.subscribe(observer);
            }
        };
    }

    @Override
    public final Observable3 getString(LensFeature key) {
        List streams = new ArrayList();
        // Each source is cast to TypedValueSource, so a list holding anything else fails here with
        // ClassCastException before any stream is built.
        for (Object source : this.sources) {
            streams.add(((TypedValueSource) source).getString(key));
        }
        return join(streams, key);
    }

    @Override
    public final Observable3 getBoolean(LensFeature key) {
        List streams = new ArrayList();
        for (Object source : this.sources) {
            streams.add(((TypedValueSource) source).getBoolean(key));
        }
        return join(streams, key);
    }

    @Override
    public final Observable3 getLong(LensFeature key) {
        List streams = new ArrayList();
        for (Object source : this.sources) {
            streams.add(((TypedValueSource) source).getLong(key));
        }
        return join(streams, key);
    }

    @Override
    public final Observable3 getDouble(LensFeature key) {
        List streams = new ArrayList();
        for (Object source : this.sources) {
            streams.add(((TypedValueSource) source).getDouble(key));
        }
        return join(streams, key);
    }

    @Override
    public final Observable3 getByteArray(LensFeature key) {
        List streams = new ArrayList();
        for (Object source : this.sources) {
            streams.add(((TypedValueSource) source).getByteArray(key));
        }
        return join(streams, key);
    }

    @Override
    public final Observable3 getFloat(LensFeature key) {
        List streams = new ArrayList();
        for (Object source : this.sources) {
            streams.add(((TypedValueSource) source).getFloat(key));
        }
        return join(streams, key);
    }

    @Override
    public final Observable3 getInteger(LensFeature key) {
        List streams = new ArrayList();
        for (Object source : this.sources) {
            streams.add(((TypedValueSource) source).getInteger(key));
        }
        return join(streams, key);
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

/**
 * Observes a key in the configuration maps of a FlowSourceAdapter: the value stored under the key's
 * name, cast to the type asked for. A missing value gives the key's default under UseDefaultValue,
 * and nothing under any other policy.
 */
public final class CoreSourceReader implements TypedValueSource {
    public final FlowSourceAdapter source;
    public final AbstractBaseRequest fallbackPolicy;

    public CoreSourceReader(FlowSourceAdapter source, AbstractBaseRequest fallbackPolicy) {
        this.source = source;
        this.fallbackPolicy = fallbackPolicy;
    }

    private Observable3 read(LensFeature key, Class type) {
        Intrinsics2.checkNotNullParameter(key, "key");
        Observable2 values = ((Observable2) this.source.resource.get()).flatMap(map -> {
            Object value = ((Map) map).get(key.getName());
            if (value == null) {
                return this.fallbackPolicy == UseDefaultValue.INSTANCE ? Observable2.just(key.getType().getKey()) : EmptyObservable.INSTANCE;
            }
            // A stored value of another type fails the stream instead of reading as missing.
            if (!type.isInstance(value)) {
                throw new IllegalStateException("Unexpected type for value [" + value + "] of expected type [" + type + "]");
            }
            AbuseMonitoringLogger.dispatcher.debug("CofConfigurationRepository", "Found value [" + value + "] for [" + key + "]");
            return Observable2.just(value);
        });
        return new Observable3() {
            @Override
            protected void subscribeActual(Subscriber2 observer) {
                values.subscribe(observer);
            }
        };
    }

    @Override
    public final Observable3 getString(LensFeature key) {
        return read(key, String.class);
    }

    @Override
    public final Observable3 getBoolean(LensFeature key) {
        return read(key, Boolean.class);
    }

    @Override
    public final Observable3 getLong(LensFeature key) {
        return read(key, Long.class);
    }

    @Override
    public final Observable3 getDouble(LensFeature key) {
        return read(key, Double.class);
    }

    @Override
    public final Observable3 getByteArray(LensFeature key) {
        return read(key, byte[].class);
    }

    @Override
    public final Observable3 getFloat(LensFeature key) {
        return read(key, Float.class);
    }

    @Override
    public final Observable3 getInteger(LensFeature key) {
        return read(key, Integer.class);
    }
}

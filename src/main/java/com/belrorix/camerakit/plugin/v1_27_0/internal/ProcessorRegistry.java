/*
 * Maps each StreamFactory's name to the factory, so a later factory with the same name replaces an
 * earlier one. The shared default holds GzipCodec and IdentityCodec.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ConcurrentHashMap;

public final class ProcessorRegistry {
    public static final ProcessorRegistry DEFAULT = new ProcessorRegistry(new GzipCodec(), IdentityCodec.INSTANCE);
    public final ConcurrentHashMap processors = new ConcurrentHashMap();

    public ProcessorRegistry(StreamFactory... factories) {
        for (StreamFactory factory : factories) {
            this.processors.put(factory.getName(), factory);
        }
    }

    public static ProcessorRegistry getDefault() {
        return DEFAULT;
    }
}

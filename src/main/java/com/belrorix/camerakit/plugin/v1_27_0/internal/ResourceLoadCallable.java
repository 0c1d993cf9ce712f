/*
 * Callable that, when called, loads the resource for its stored key through the shared Logger3
 * logger and returns the result.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Callable;

public final class ResourceLoadCallable implements Callable {

    public final String key;

    public ResourceLoadCallable(final String key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return Logger3.logger.load(this.key);
    }
}

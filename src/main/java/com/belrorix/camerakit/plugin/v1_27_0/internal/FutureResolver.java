package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Turns a subscriber token into the result a posted lens-core block hands on.
 */
public interface FutureResolver {
    Object resolve(Object token);
}

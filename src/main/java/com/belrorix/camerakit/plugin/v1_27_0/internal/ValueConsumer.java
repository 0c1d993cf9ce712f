/*
 * Declares one callback, accept, which takes a single value typed as Object.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ValueConsumer {

    void accept(final Object value);
}

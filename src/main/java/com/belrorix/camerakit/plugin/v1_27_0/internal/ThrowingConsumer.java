/*
 * Callback that consumes an Emitter2 and may throw IOException or InterruptedException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public interface ThrowingConsumer {
    void consume(Emitter2 emitter2) throws IOException, InterruptedException;
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

/**
 * Contract for a sink that is started, given a mode and a listener, fed tasks, repositioned and
 * closed. Queueing and seeking may throw IOException.
 */
public interface MediaSink {
    void close();

    void queue(Task2 task) throws IOException;

    void seekTo(int i) throws IOException;

    void setListener(StreamFactory streamFactory);

    void setMode(int i);

    void start();
}

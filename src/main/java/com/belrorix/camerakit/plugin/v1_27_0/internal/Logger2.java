/*
 * Declares leveled logging methods, each taking a tag, a message and format arguments. error and
 * warning also take a Throwable. Subclasses decide how and where messages are written.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class Logger2 {
    public abstract void debug(String tag, String message, Object... args);

    public abstract void error(String tag, Throwable throwable, String message, Object... args);

    public abstract void info(String tag, String message, Object... args);

    public abstract void warning(String tag, Throwable throwable, String message, Object... args);

    public abstract void verbose(String tag, String message, Object... args);

    public abstract void wtf(String tag, String message, Object... args);
}

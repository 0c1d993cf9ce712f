package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * An operation run against the lens core, with its own timing listeners. fetch and resolve run it
 * at once on the lens core's thread; subscribe and subscribeAt run it there later, calling
 * onStarted first and onFinished with the result.
 */
public interface FilterApplicator extends LensRequestExecutor {
    AbstractSource5 subscribeAt(long timestamp, Object input, Supplier2 onStarted, ValueMapper4 onFinished);
}

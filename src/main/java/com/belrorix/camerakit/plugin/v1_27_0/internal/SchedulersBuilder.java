/*
 * Builder that starts from the shared default Schedulers instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of Schedulers messages.
 */
public final class SchedulersBuilder extends MessageBuilder2 {
    public SchedulersBuilder() {
        super(Schedulers.getDefaultInstance());
    }
}

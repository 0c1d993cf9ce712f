/*
 * Holds settings and components, plus one PublishSubject channel that is created on first request.
 * The constructor runs Initializer.initialize before it stores anything.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LazyChannelHolder extends BaseProcessor {
    public final ProgressListener2[] components;
    public Channel channel;
    public boolean closed;
    public PublishSubject subject;
    public final ReferenceReleaser settings;
    public final Object lock;

    public LazyChannelHolder(ReferenceReleaser settings, ProgressListener2[] components) {
        lock = new Object();
        Initializer.initialize();

        this.settings = settings;
        this.components = components;
    }

    public final Channel getOrCreateChannel() {
        // The lock ensures concurrent first calls create only one subject. After that, every call
        // returns the same instance.
        synchronized(lock) {
            Channel current = this.channel;
            if (current == null) {
                PublishSubject sub = new PublishSubject();
                // subject and channel refer to the same object, so code can reach it either as a
                // PublishSubject or as a Channel.
                subject = sub;
                channel = sub;

                return sub;
            }

            return current;
        }
    }
}

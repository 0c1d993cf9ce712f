/*
 * Creates MediaTransaction events for one fixed media case.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MediaCaseEventFactory {
    public final WorkerCategory mediaCase;

    public MediaCaseEventFactory(WorkerCategory mediaCase) {
        Preconditions3.checkNotNullParameter(mediaCase, "mediaCase");
        this.mediaCase = mediaCase;
    }

    public final MediaTransaction createEvent() {
        // Each event takes the next value of the shared IdGenerator counter, so events from every
        // factory get distinct, increasing ids.
        MediaTransaction event = new MediaTransaction(this.mediaCase, IdGenerator.counter.incrementAndGet(), null);
        event.toString();
        Preconditions3.checkNotNullParameter(new Object[0], "args");
        return event;
    }
}

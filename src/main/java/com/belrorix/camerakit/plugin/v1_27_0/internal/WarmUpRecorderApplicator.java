/*
 * Posts warm-up jobs for a surface to a dedicated looper thread created at the given priority, and
 * stops that thread through release. warmUp only posts the job. runWarmUp runs on the handler
 * thread: it checks released under the applicator's monitor, creates a fresh startLatch, logs the
 * duration and calls WarmUpSupport.run. release sets released first, so a job that starts
 * afterwards returns before creating a latch.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;
import android.view.Surface;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WarmUpRecorderApplicator {
    public WarmUpRecorderApplicator(MediaTransaction mediaTransaction, int priority) {
        Preconditions3.checkNotNullParameter(mediaTransaction, "mediaTransaction");

        logger = new MediaLogger("WarmUpRecorderApplicator", mediaTransaction);

        Handler handler = new Handler(ThreadPoolHolder.createLooper("WarmUpRecorderApplicator", priority));

        this.handler = handler;

        FlagHolder3 messageQueue = new FlagHolder3();
        this.messageQueue = messageQueue;

        AtomicBoolean releasedAtomic = new AtomicBoolean(false);
        released = releasedAtomic;

    }

    public static final void runWarmUp(WarmUpRecorderApplicator applicator, Surface surface, int duration) {
        Preconditions3.checkNotNullParameter(applicator, "this$0");
        Preconditions3.checkNotNullParameter(surface, "$surface");

        // The released check and the latch assignment happen together under this lock, so the
        // latch is never replaced once released is seen as true.
        synchronized (applicator) {
            if (applicator.released.get()) {
                return;
            }
            applicator.startLatch = new CountDownLatch(1);
        }

        MediaLogger logger = applicator.logger;
        WarmUpMessage message = new WarmUpMessage(duration);
        logger.getClass();
        Preconditions3.checkNotNullParameter(message, "message");

        applicator.messageQueue.getClass();
        new HashSet<>();
        new LinkedList<>();
        WarmUpSupport.run();
        throw null;
    }

    public final void release() {
        released.set(true);
        // quitSafely lets messages that are already due finish and then stops the looper; jobs
        // posted after that do not run.
        handler.getLooper().quitSafely();
    }

    public final void warmUp(Surface surface, int duration) {
        Preconditions3.checkNotNullParameter(surface, "surface");

        // This only posts; the surface and duration are captured by the lambda and used later on
        // the handler thread.
        handler.post(() -> runWarmUp(this, surface, duration));
    }

    public final MediaLogger logger;
    public final Handler handler;
    public final FlagHolder3 messageQueue;
    public final AtomicBoolean released;
    public CountDownLatch startLatch;
}

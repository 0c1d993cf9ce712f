/*
 * Process-wide singleton that records the latest vsync frame time from a Choreographer bound to
 * its own HandlerThread. Message 0, sent by the constructor, gets the Choreographer on that
 * thread. Messages 1 and 2 count frame observers up and down. The frame callback is posted when
 * the count reaches 1. When the count returns to 0, the callback is removed and the stored time is
 * reset. While observed, doFrame stores each frame time and reposts itself 500 ms later.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Choreographer;

public final class FrameTimer implements Choreographer.FrameCallback, Handler.Callback {
    public static final FrameTimer INSTANCE = new FrameTimer();
    public Choreographer choreographer;
    public int frameCallbackCount;
    public final Handler handler;
    /**
     * Holds Long.MIN_VALUE + 1, a sentinel that is restored when the last observer leaves. The
     * field is volatile because the handler thread writes it.
     */
    public volatile long lastFrameTimeNanos = -9223372036854775807L;

    public FrameTimer() {
        HandlerThread handlerThread = new HandlerThread("ExoPlayer:FrameReleaseChoreographer");
        handlerThread.start();
        Handler createHandler = SampleConstants.createHandler(handlerThread.getLooper(), this);
        this.handler = createHandler;
        // Message 0 is queued first on this looper, so the Choreographer exists before any add or
        // remove message runs. Choreographer.getInstance binds to the calling thread's looper.
        createHandler.sendEmptyMessage(0);
    }

    public static FrameTimer getInstance() {
        return INSTANCE;
    }

    public final void doFrame(long frameTimeNanos) {
        this.lastFrameTimeNanos = frameTimeNanos;
        Choreographer choreographer2 = this.choreographer;
        choreographer2.getClass();
        // Reposting with a 500 ms delay gives frame times about twice a second instead of on every
        // frame, for as long as the count stays above zero.
        choreographer2.postFrameCallbackDelayed(this, 500);
    }

    // Message 0 creates the choreographer, 1 adds a frame observer, 2 removes one.
    public final boolean handleMessage(Message message) {
        int what = message.what;
        if (what == 0) {
            this.choreographer = Choreographer.getInstance();
            return true;
        } else if (what != 1) {
            if (what != 2) {
                return false;
            }
            int remaining = this.frameCallbackCount - 1;
            this.frameCallbackCount = remaining;
            if (remaining == 0) {
                Choreographer choreographer2 = this.choreographer;
                choreographer2.getClass();
                choreographer2.removeFrameCallback(this);
                this.lastFrameTimeNanos = -9223372036854775807L;
            }
            return true;
        } else {
            int count = this.frameCallbackCount + 1;
            this.frameCallbackCount = count;
            if (count == 1) {
                Choreographer choreographer3 = this.choreographer;
                choreographer3.getClass();
                choreographer3.postFrameCallback(this);
            }
            return true;
        }
    }
}

/*
 * Feeds a file into an ImageProcessor by creating a VideoInputSession from this source's context,
 * rotation, repeat flag, target frame rate, speed and options. attach forwards to
 * attachImageProcessor, which posts session creation to the calling thread's looper, or else the
 * main looper, and returns a Closeable at once. The posted runnable and that Closeable share one
 * AtomicReference and lock on it. Whichever of the two runs first decides whether a session is
 * ever created.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.Processor;
import com.belrorix.camerakit.Source;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class FileProcessorSource implements Source<ImageProcessor> {
    public final Context context;
    public final File file;
    public final int rotation;
    public final boolean repeat;
    public final float targetFps;
    public final float speed;
    public final Set options;

    public FileProcessorSource(
            Context context,
            File file,
            int rotation,
            boolean repeat,
            float targetFps,
            float speed,
            Set options
    ) {
        // context, file and options must be non-null. rotation, targetFps and speed are stored
        // without range checks and are only passed on to each VideoInputSession.
        Intrinsics2.checkNotNullParameter(context, "context");
        Intrinsics2.checkNotNullParameter(file, "file");
        Intrinsics2.checkNotNullParameter(options, "options");
        this.context = context;
        this.file = file;
        this.rotation = rotation;
        this.repeat = repeat;
        this.targetFps = targetFps;
        this.speed = speed;
        this.options = options;
    }

    public final Closeable attachImageProcessor(final ImageProcessor processor) {
        Intrinsics2.checkNotNullParameter(processor, "processor");
        // A null value means no session has been created and the source is not closed.
        // NoOpCloseable.INSTANCE means it has been closed. Each attach call gets its own
        // reference, so repeated attaches create independent sessions.
        final AtomicReference<Closeable> ref = new AtomicReference<Closeable>();
        Runnable initProcessor = new Runnable() {
            @Override public void run() {
                // Reads the session factory holder before the session is created.
                VideoInputSessionFactory factory = VideoInputSessions.FACTORY;
                synchronized (ref) {
                    // A source closed before this ran holds the no-op closeable and gets no session.
                    if (ref.get() == null) {
                        ref.set(new VideoInputSession(
                                processor,
                                context,
                                file,
                                rotation,
                                repeat,
                                targetFps,
                                speed,
                                options
                        ));
                    }
                }
            }
        };
        // Posting through a Handler defers creation to that looper's thread, so the method returns
        // before the session exists.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        if (looper != null) {
            new Handler(looper).post(initProcessor);
        } else {
            // If no looper is found, the session is created on the calling thread before the
            // Closeable is returned.
            initProcessor.run();
        }
        return new Closeable() {
            @Override
            public void close() throws IOException {
                Closeable inputConnection;
                // Waits while the posted runnable creates the session. Leaves the no-op closeable in its place, so a
                // runnable that hasn't run yet creates none and a second close closes nothing.
                synchronized (ref) {
                    inputConnection = ref.getAndSet(NoOpCloseable.INSTANCE);
                }
                // The value is null when close runs before the posted runnable, so there is
                // nothing to close yet.
                if (inputConnection != null) {
                    inputConnection.close();
                }
            }
        };
    }

    @Override
    public final Closeable attach(ImageProcessor processor) {
        // This delegates directly, so attach and attachImageProcessor behave the same.
        return attachImageProcessor(processor);
    }
}

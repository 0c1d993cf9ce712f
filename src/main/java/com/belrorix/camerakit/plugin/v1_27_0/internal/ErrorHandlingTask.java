package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Starts the lens core image processor: makes a GL thread with a current EGL context, hands the
 * context and a post-to-GL-thread function to the starter, and keeps what it returns until
 * disposed. Any failure goes to the error handler instead of the scheduler.
 */
public final class ErrorHandlingTask implements Runnable, Disposable {
    public final ErrorMapper errorHandler;
    public final LensProcessorStarter starter;
    public final AtomicReference resources = new AtomicReference();
    public final AtomicBoolean disposed = new AtomicBoolean(false);
    public volatile HandlerThread glThread;

    public ErrorHandlingTask(ErrorMapper errorHandler, LensProcessorStarter starter) {
        Preconditions5.checkNotNullParameter(errorHandler, "errorHandler");
        Preconditions5.checkNotNullParameter(starter, "starter");
        this.errorHandler = errorHandler;
        this.starter = starter;
    }

    @Override
    public final void run() {
        if (disposed.get()) {
            return;
        }
        try {
            HandlerThread thread = new HandlerThread("LensCoreGlThread");
            thread.start();
            this.glThread = thread;
            Handler handler = new Handler(thread.getLooper());
            EglContextWrapper eglContext = (EglContextWrapper) GlesContextSupplier.INSTANCE.get();
            ValueMapper4 runOnGlThread = new ValueMapper4() {
                @Override
                public Object map(Object task) {
                    handler.post((Runnable) task);
                    return Unit3.INSTANCE;
                }
            };
            // The processor makes GL calls when built and closed, so it is started on the GL thread,
            // where the context is current (EGL binds a context to one thread at a time).
            AtomicReference started = new AtomicReference(Disposables2.empty());
            handler.post(() -> {
                try {
                    eglContext.makeCurrent();
                    started.set(starter.combine(eglContext, runOnGlThread));
                } catch (Throwable t) {
                    errorHandler.mapAndForward(t);
                }
            });
            // Released on the GL thread after everything queued there before it.
            Disposable2 release = Disposables2.fromRunnable(() -> handler.post(() -> {
                ((DisposableResource) started.get()).dispose();
                eglContext.releaseCurrent();
                eglContext.terminate();
                thread.quitSafely();
            }));
            DisposableHelper.set(resources, release);
        } catch (Throwable t) {
            HandlerThread thread = this.glThread;
            if (thread != null) {
                thread.quitSafely();
            }
            errorHandler.mapAndForward(t);
        }
    }

    @Override
    public final void dispose() {
        if (disposed.compareAndSet(false, true)) {
            DisposableHelper.dispose(resources);
        }
    }
}

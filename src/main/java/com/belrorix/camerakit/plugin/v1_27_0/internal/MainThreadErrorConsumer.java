/*
 * Rethrows each throwable it is given on the thread of its Handler's Looper. accept casts the
 * argument to Throwable and posts a Runnable that throws it unchecked, so the error is raised
 * there and not in the caller. The no-argument constructor binds to the main looper.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;
import android.os.Looper;

import com.belrorix.camerakit.common.Consumer;

public final class MainThreadErrorConsumer implements Consumer {
    public final Handler handler;

    public MainThreadErrorConsumer() {
        this(new Handler(Looper.getMainLooper()));
    }

    public final void postError(final Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                MainThreadErrorConsumer.throwError(th);
            }
        });
    }

    @Override
    public final void accept(Object obj) {
        // An argument that is not a Throwable fails here with ClassCastException, before anything
        // is posted.
        postError((Throwable) obj);
    }

    public MainThreadErrorConsumer(Handler handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.handler = handler;
    }

    public static final void throwError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "$throwable");
        // The throw statement is never reached, because sneakyThrow always throws first.
        throw sneakyThrow(th);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

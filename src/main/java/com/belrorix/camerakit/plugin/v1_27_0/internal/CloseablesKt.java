/*
 * Converts between Closeable and the disposable types. A Disposable becomes a Closeable that
 * disposes it. A Closeable becomes a Disposable2 whose action closes it and rethrows any
 * IOException unchecked. A shared no-op Closeable and a helper that groups disposables into a
 * child composite are also provided.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;
import java.io.IOException;
import java.util.Arrays;

public abstract class CloseablesKt {

    public static final Closeable EMPTY;

    static {
        EMPTY = CloseablesKt::noOp;
    }

    public static final Closeable toCloseable(Disposable disposable) {
        return () -> disposeQuietly(disposable);
    }

    public static final Disposable2 toDisposable(Closeable closeable) {
        return Disposables2.fromAction(() -> {
            try {
                closeSafely(closeable);
            } catch (IOException e) {
                // The original IOException is rethrown as is, not wrapped in a RuntimeException,
                // even though the action's code path does not declare it.
                throw CloseablesKt.<RuntimeException>sneakyThrow(e);
            }
        });
    }

    /**
     * The cast to T is erased at runtime, so any Throwable passed in is thrown unchanged while the
     * compiler treats the call as throwing only T.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Adds a new child composite holding the given disposables and returns that child.
    public static final DisposeOnClose addDisposables(DisposeOnClose composite, Disposable... disposables) {
        // The varargs array is copied, so later writes to the caller's array do not reach the
        // child composite.
        DisposeOnClose child = new DisposeOnClose(Arrays.copyOf(disposables, disposables.length));
        composite.add(child);
        return child;
    }

    public static final Closeable emptyCloseable() {
        return EMPTY;
    }

    public static final void noOp() {
    }

    public static final void disposeQuietly(Disposable $this_toCloseable) {
        $this_toCloseable.dispose();
    }

    public static final void closeSafely(Closeable $this_toDisposable) throws IOException {
        $this_toDisposable.close();
    }
}

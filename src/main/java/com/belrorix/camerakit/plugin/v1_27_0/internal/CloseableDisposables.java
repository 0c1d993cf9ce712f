package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;
import java.util.Objects;

/**
 * Disposables that close a Closeable.
 */
public final class CloseableDisposables {
    private CloseableDisposables() {
    }

    /**
     * A disposable whose first dispose closes the closeable; a failing close is rethrown unchecked.
     */
    public static Disposable2 fromCloseable(Closeable closeable) {
        Objects.requireNonNull(closeable, "closeable is null");
        return new ActionDisposable(() -> {
            try {
                closeable.close();
            } catch (Exception e) {
                throw ExceptionHelper.toRuntime(e);
            }
        });
    }
}

/*
 * Resource resolver that resolves nothing and also serves as a Disposable2, shared through one
 * INSTANCE. Methods taking a uri reject null through checkNotNullParameter before answering false
 * or throwing. size, listEntries, getEntryKind and openFileDescriptor throw
 * UnsupportedOperationException without checking their argument.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.res.AssetFileDescriptor;

import java.io.InputStream;
import java.util.List;

public final class NoopResourceResolver implements ResourceResolver2, Disposable2 {
    /**
     * isDisposed reports this empty disposable's state; dispose calls only getClass on it, which
     * leaves that state unchanged.
     */
    public final RunnableDisposable disposable = Disposables2.empty();

    /**
     * exists and isDirectory always answer false, and every opening or listing call throws
     * UnsupportedOperationException, so callers should ask exists first.
     */
    public static final NoopResourceResolver INSTANCE = new NoopResourceResolver();

    public final int size() {
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override
    public final boolean isDisposed() {
        return this.disposable.isDisposed();
    }

    @Override
    public final FileStat stat(String uri) {
        Preconditions5.checkNotNullParameter(uri, "uri");
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override
    public final boolean exists(String uri) {
        Preconditions5.checkNotNullParameter(uri, "uri");
        return false;
    }

    @Override
    public final void dispose() {
        this.disposable.getClass();
    }

    public final List listEntries(String s) {
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    public final EntryKind getEntryKind(String s) {
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    public final String getType(String uri) {
        Preconditions5.checkNotNullParameter(uri, "uri");
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    /**
     * Answers false just like exists, so a caller that checks either one first can skip the
     * throwing methods.
     */
    public final boolean isDirectory(String uri) {
        Preconditions5.checkNotNullParameter(uri, "uri");
        return false;
    }

    @Override
    public final InputStream open(String uri) {
        Preconditions5.checkNotNullParameter(uri, "uri");
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    public final AssetFileDescriptor openFileDescriptor(String uri) {
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

}

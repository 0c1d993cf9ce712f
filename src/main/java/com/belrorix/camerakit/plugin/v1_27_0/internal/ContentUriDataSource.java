/*
 * Serves one content URI through a ContentResolver as a resource resolver: any path that starts
 * with that URI maps to the same stream, descriptor and stat. Opened streams and descriptors go
 * into a dispose-on-close group, so dispose() releases them together, and once disposed the source
 * reports that no path exists. The stat is computed lazily on first request by an initializer that
 * holds this source.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ContentUriDataSource implements ResourceResolver2 {
    public final ContentResolver contentResolver;
    public final Uri contentUri;
    public final DisposeOnClose disposables;
    public final SynchronizedLazy2 lazyValue;
    public final int sourceId;

    public ContentUriDataSource(ContentResolver contentResolver2, Uri uri) {
        Intrinsics2.checkNotNullParameter(contentResolver2, "contentResolver");
        Intrinsics2.checkNotNullParameter(uri, "contentUri");
        this.contentResolver = contentResolver2;
        this.contentUri = uri;
        this.lazyValue = LazyProvider.lazy(new ResolverInitializer(this));
        this.disposables = new DisposeOnClose();
        // The source id is fixed at 1 for every instance.
        this.sourceId = 1;
    }

    public final int getSourceId() {
        return this.sourceId;
    }

    @Override
    public final boolean isDisposed() {
        DisposeOnClose disposables2 = this.disposables;
        return disposables2.disposed;
    }

    /**
     * Every path is reported as a regular entry.
     */
    public final EntryKind getKind(String str) {
        return EntryKind.REGULAR;
    }

    /**
     * Apart from the null check the argument is ignored; the result is always the content URI
     * itself.
     */
    public final String getUri(String str) {
        Intrinsics2.checkNotNullParameter(str, "uri");
        String uri = this.contentUri.toString();
        Intrinsics2.checkNotNullExpressionValue(uri, "contentUri.toString()");
        return uri;
    }

    /**
     * This source never declares dependencies.
     */
    public final List getDependencies(String str) {
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean exists(String str) {
        Intrinsics2.checkNotNullParameter(str, "uri");
        return isContentUri(str);
    }

    @Override
    public final FileStat stat(String str) {
        Intrinsics2.checkNotNullParameter(str, "uri");
        // Every path gets the same stat, built on the first call and reused afterwards.
        return (FileStat) this.lazyValue.getValue();
    }

    public final AssetFileDescriptor openAssetFileDescriptor(String str) throws IOException {
        AssetFileDescriptor descriptor = this.contentResolver.openAssetFileDescriptor(this.contentUri, "r");
        // Registering the descriptor ties its lifetime to dispose(); a null result from the
        // resolver becomes an IOException that names the requested path.
        if (descriptor != null) {
            Disposable2 disposable = CloseablesKt.toDisposable(descriptor);
            DisposeOnClose disposables2 = this.disposables;
            Intrinsics2.checkNotNull(disposables2, "compositeDisposable");
            disposables2.add(disposable);
        } else {
            descriptor = null;
        }
        if (descriptor != null) {
            return descriptor;
        }
        throw new IOException("Can't open AssetFileDescriptor for ".concat(str).concat("."));
    }

    @Override
    public final InputStream open(String str) {
        // Any throwable, including the IOException below, is rethrown unchanged through
        // sneakyThrow, so callers can receive a checked exception although open declares none.
        try {
            Intrinsics2.checkNotNullParameter(str, "uri");
            InputStream inputStream = this.contentResolver.openInputStream(this.contentUri);
            if (inputStream != null) {
                Disposable2 disposable = CloseablesKt.toDisposable(inputStream);
                DisposeOnClose disposables2 = this.disposables;
                Intrinsics2.checkNotNull(disposables2, "compositeDisposable");
                disposables2.add(disposable);
            }
            if (inputStream != null) {
                return inputStream;
            }
            throw new IOException("Can't open inputStream for ".concat(str).concat("."));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final boolean isContentUri(String str) {
        Intrinsics2.checkNotNullParameter(str, "uri");
        // After dispose() every path is reported as absent.
        if (!this.disposables.disposed) {
            String uri = this.contentUri.toString();
            Intrinsics2.checkNotNullExpressionValue(uri, "contentUri.toString()");
            if (StringUtils.startsWith(str, uri, false)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void dispose() {
        this.disposables.dispose();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

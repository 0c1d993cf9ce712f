/*
 * Serves a single file as a resource addressed by URIs that share the origin path. The file is
 * opened once at construction and that one stream backs every open() call, while openResourceFd
 * opens the file again read-only. A volatile disposed flag is shared by all methods: after
 * dispose() the stream is closed, exists and isResourceUri return false, and both open methods
 * throw IOException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class FileResourceOpener implements ResourceResolver2 {
    public final File file;
    public final AbstractIntBaseAlt originUri;
    /**
     * Once set by dispose() it is never cleared.
     */
    public volatile boolean disposed;
    /**
     * Each open() wraps this same stream, so all readers share one read position.
     */
    public final FileInputStream inputStream;
    public final int resourceCount;

    public FileResourceOpener(File file, AbstractIntBaseAlt originUri) throws FileNotFoundException {
        Intrinsics2.checkNotNullParameter(file, "file");
        Intrinsics2.checkNotNullParameter(originUri, "originUri");
        this.file = file;
        this.originUri = originUri;
        // Throws FileNotFoundException right away if the file cannot be opened.
        inputStream = new FileInputStream(file);
        resourceCount = 1;
    }

    public final int getResourceCount() {
        return resourceCount;
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    @Override
    public final FileStat stat(String uri) {
        Intrinsics2.checkNotNullParameter(uri, "uri");
        // The uri is ignored; length and last-modified come from the file, and File reports 0 for
        // both when the file is missing.
        return new FileStat(file.length(), file.lastModified());
    }

    public final boolean isResourceUri(String uri) {
        Intrinsics2.checkNotNullParameter(uri, "uri");
        boolean disposed2 = disposed;
        boolean result = false;
        // After dispose every uri is rejected, whatever its path.
        if (disposed2) {
            return false;
        }
        AbstractIntBaseAlt uri2 = originUri;

        String path = null;
        // Only a PathUri origin yields a path; any other origin type ends in the exception below.
        PathUri file_uri = uri2 instanceof PathUri ? (PathUri) uri2 : null;
        if (file_uri != null) {
            path = file_uri.path();
        }
        if (path != null) {
            // A plain prefix test: with origin path "/data/lens", "/data/lens/a.bin" matches,
            // "/data/other" does not, and "/data/lensX" also matches.
            if (StringUtils.startsWith(uri, path, false)) {
                result = true;
            }
            return result;
        }
        // Reached when the origin is not a PathUri or its path is null.
        throw new IllegalArgumentException("Unexpected empty Uri: " + uri2);
    }

    public final List listResources(String uri) {
        // Always empty and always REGULAR, whatever the uri.
        return EmptyList.INSTANCE;
    }

    public final EntryKind getFileType(String uri) {
        return EntryKind.REGULAR;
    }

    @Override
    public final boolean exists(String uri) {
        Intrinsics2.checkNotNullParameter(uri, "uri");
        // Delegating means exists also turns false after dispose.
        return isResourceUri(uri);
    }

    /**
     * The argument is ignored; the origin's path is returned, or the same IllegalArgumentException
     * is thrown as in isResourceUri.
     */
    public final String getPathFromUri(String uri) {
        Intrinsics2.checkNotNullParameter(uri, "uri");
        AbstractIntBaseAlt uri2 = originUri;

        String path = null;
        PathUri file_uri = uri2 instanceof PathUri ? (PathUri) uri2 : null;
        if (file_uri != null) {
            path = file_uri.path();
        }
        if (path != null) {
            return path;
        }
        throw new IllegalArgumentException("Unexpected empty Uri: " + uri2);
    }

    @Override
    public final void dispose() {
        // The old flag is read before setting it, so only a call that finds it false closes the
        // stream; later calls do nothing.
        boolean z = disposed;
        disposed = true;
        if (!z) {
            Closeable closeable = inputStream;
            Intrinsics2.checkNotNullParameter(closeable, "<this>");
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception exception) {
                AbuseMonitoringLogger.dispatcher.error("Closeables", exception, "Failure while closing " + closeable);
            }
        }
    }

    @Override
    public final InputStream open(String uri) {
        try {
            Intrinsics2.checkNotNullParameter(uri, "uri");
            // A disposed opener throws IOException wrapping an IllegalStateException that names
            // the origin.
            if (disposed) {
                throw new IOException(new IllegalStateException(
                        "openResource: resource to ["
                                + originUri
                                + "] has been disposed already"));
            }

            return new ResourceInputStream(inputStream);
        } catch (Throwable thrown) {
            // Rethrows the caught throwable unchanged and unwrapped, including the checked
            // IOException, even though the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    public final AssetFileDescriptor openResourceFd(String uri) throws IOException {
        if (disposed) {
            throw new IOException(new IllegalStateException(
                    "openResourceFd: resource to ["
                            + originUri
                            + "] has been disposed already"));
        }
        // Opens the file again through its own read-only descriptor, independent of inputStream;
        // an offset of 0 and a length of -1 (unknown length) cover the whole file.
        return new AssetFileDescriptor(ParcelFileDescriptor.open(
                file,
                ParcelFileDescriptor.MODE_READ_ONLY
        ), 0L, -1L);
    }

    @Override
    public final String toString() {
        return "FileResourceOpener(file=" + file + ", originUri=" + originUri + ", disposed=" + disposed + ", inputStream=" + inputStream + ", resourceCount=" + resourceCount + ')';
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

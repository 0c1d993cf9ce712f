package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.res.AssetFileDescriptor;

import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.jvm.functions.Function0;

/**
 * Stats the content of a ContentUriDataSource once, on first resolve. A content URI gives no
 * modification time, so lastModified is 0.
 */
public final class ResolverInitializer implements Function0<Object> {
    public final ContentUriDataSource source;

    public ResolverInitializer(ContentUriDataSource source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        try (AssetFileDescriptor descriptor = source.contentResolver.openAssetFileDescriptor(source.contentUri, "r")) {
            if (descriptor == null) {
                throw new IOException("Can't open AssetFileDescriptor for " + source.contentUri + ".");
            }
            return new FileStat(descriptor.getLength(), 0L);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

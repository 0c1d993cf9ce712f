package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.media.MediaExtractor;
import android.net.Uri;

import java.io.IOException;

/**
 * Reads media through the context, so file, content and resource URIs all open.
 */
public final class ContextDataSourceFactory {
    public final Context context;

    public ContextDataSourceFactory(Context context) {
        Preconditions5.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void open(MediaExtractor extractor, Uri uri) throws IOException {
        extractor.setDataSource(this.context, uri, null);
    }
}

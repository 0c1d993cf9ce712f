package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaExtractor;
import android.net.Uri;

import java.util.concurrent.Callable;

/**
 * A media item a player can open: its uri and how it is read.
 */
public final class MediaSourceHandle {
    public final Uri uri;
    public final ContextDataSourceFactory dataSourceFactory;
    public final Callable<MediaExtractor> extractorsFactory;

    public MediaSourceHandle(Uri uri, ContextDataSourceFactory dataSourceFactory, Callable<MediaExtractor> extractorsFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }

    /** Returns a new extractor reading this source; the caller releases it. */
    public final MediaExtractor open() throws Exception {
        MediaExtractor extractor = this.extractorsFactory.call();
        try {
            this.dataSourceFactory.open(extractor, this.uri);
        } catch (Exception e) {
            extractor.release();
            throw e;
        }
        return extractor;
    }
}

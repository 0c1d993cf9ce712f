/*
 * Builds a MediaSourceHandle per uri, handing each one the same data source factory and extractor
 * factory given at construction; nothing is opened here, and VideoPlayer opens a handle later
 * through its open method.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaExtractor;
import android.net.Uri;

import java.util.concurrent.Callable;

public final class UriMediaSourceFactory {
    public final ContextDataSourceFactory dataSourceFactory;
    public final Callable<MediaExtractor> extractorsFactory;

    public UriMediaSourceFactory(ContextDataSourceFactory dataSourceFactory, Callable<MediaExtractor> extractorsFactory) {
        Preconditions5.checkNotNullParameter(dataSourceFactory, "dataSourceFactory");
        Preconditions5.checkNotNullParameter(extractorsFactory, "extractorsFactory");
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }

    public final MediaSourceHandle createMediaSource(Uri uri) {
        Preconditions5.checkNotNullParameter(uri, "uri");
        // A new handle is made on each call, so two calls with the same uri give separate handles.
        return new MediaSourceHandle(uri, this.dataSourceFactory, this.extractorsFactory);
    }
}

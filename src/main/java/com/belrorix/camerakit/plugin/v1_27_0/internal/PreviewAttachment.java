/*
 * Keeps the processor's output connected to whichever TextureView the previewView stream emits,
 * moving to each newer view as it arrives. getDisposable holds the current connection in an
 * AtomicReference that both the view subscription and the dispose action use. close logs an
 * IOException instead of throwing it, so a failed close does not break the swap or the dispose.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.TextureView;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.ImageProcessors;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shows the session's processor in the preview TextureView that attachTo inflates: while attached,
 * each inflated preview view is connected as an output, and the last one is closed on dispose.
 */
public final class PreviewAttachment implements TrackSource {
    public final Observable2 previewView;
    public final ImageProcessor processor;

    public PreviewAttachment(Observable2 previewView, ImageProcessor processor) {
        Preconditions5.checkNotNullParameter(previewView, "previewView");
        Preconditions5.checkNotNullParameter(processor, "processor");
        this.previewView = previewView;
        this.processor = processor;
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        AtomicReference<Closeable> connection = new AtomicReference<>();
        // The new connection opens before the old one closes: getAndSet stores it and returns the
        // previous connection, which is null for the first view and is then closed.
        Disposable2 views = previewView.subscribe(view ->
                close(connection.getAndSet(ImageProcessors.connectOutput(processor, (TextureView) view))));
        return new DisposeOnClose(views, Disposables2.fromAction(() -> close(connection.getAndSet(null))));
    }

    private static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                AbuseMonitoringLogger.dispatcher.error("PreviewAttachment", e, "Failed to close the preview output");
            }
        }
    }
}

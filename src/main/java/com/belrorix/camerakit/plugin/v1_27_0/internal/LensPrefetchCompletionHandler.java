/*
 * Finishes one lens prefetch run. Given the pair of a started flag and the resulting lenses, it
 * measures the time elapsed since startTime and logs it. It then reports a latency metric that
 * counts lenses without a local path, disposes the run's handle, and passes the flag on to the
 * consumer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.common.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class LensPrefetchCompletionHandler implements ValueConsumer {

    public final LensPrefetcherImpl prefetcher;
    public final Consumer consumer;
    public final long startTime;

    public final Disposable completable;

    public LensPrefetchCompletionHandler(LensPrefetcherImpl prefetcher, long startTime, Disposable completable, Consumer consumer) {
        this.prefetcher = prefetcher;
        this.startTime = startTime;
        this.completable = completable;
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object o) {
        LensOption elements = (LensOption) o;
        Intrinsics.checkNotNullParameter(elements, "<name for destructuring parameter 0>");
        boolean isDownloadStarted = (Boolean) elements.first;
        List lenses = (List) elements.second;
        // Elapsed time uses wallClock while the event timestamp below uses systemClock; for a
        // start of 1000 and a reading of 1350 the latency is 350 ms.
        long prefetchLatency = this.prefetcher.wallClock.now(TimeUnit.MILLISECONDS) - this.startTime;
        ArrayList lensesToDownload = new ArrayList<>();

        for (Object element : lenses) {
            // A lens whose content is not at a local path is one the run had to download.
            if (!(((Lens) element).contentUri instanceof PathUri)) {
                lensesToDownload.add(element);
            }
        }

        AbuseMonitoringLogger.dispatcher.debug("DefaultLensPrefetcher", "Prefetch completed in [" + prefetchLatency + "ms] with result: [" + isDownloadStarted + "]");
        LensPrefetcherImpl prefetcher = this.prefetcher;
        // With three lenses of which one has a PathUri content uri, the count dimension is "2".
        prefetcher.scheduler.report(new LatencyEvent(prefetcher.systemClock.now(TimeUnit.MILLISECONDS), prefetchLatency, "lens.prefetch_latency").withDimension("count", String.valueOf(lensesToDownload.size())));
        this.completable.dispose();
        this.consumer.accept(isDownloadStarted);
    }
}

/*
 * Subscriber that turns each media event into metric events for analyticsSink and, for some
 * content types, into records for assetSink, stamping both with a millisecond time from the
 * injected clock. onNext dispatches on the event's type: downloads give a count and, on success,
 * latency and size metrics; cache results give a hit or miss count; validation failures give a
 * count and an asset record. onSubscribe and onComplete do no work, and onError rethrows the error
 * as it is.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

/**
 * Converts {@link AbstractBase5} media events to telemetry events and logs them for debugging.
 */
public final class MediaEventObserver implements Subscriber2 {
    /**
     * Added as the content_type dimension on every metric, and it chooses which asset record, if
     * any, goes to assetSink.
     */
    public final ContentType contentType;
    public final ValueCallback analyticsSink;
    /**
     * Receives per-asset download and validation records, only for the CONTENT,
     * DEVICE_DEPENDENT_ASSET and REMOTE_ASSET content types.
     */
    public final ValueCallback assetSink;
    public final Clock clock;

    public MediaEventObserver(ContentType contentType,
            ValueCallback analyticsSink, ValueCallback assetSink,
            Clock clock) {
        // Only contentType and clock are null-checked; the two sinks are stored as given.
        Preconditions5.checkNotNull(contentType, "lensesContentType");
        Preconditions5.checkNotNull(clock, "clock");
        this.contentType = contentType;
        this.analyticsSink = analyticsSink;
        this.assetSink = assetSink;
        this.clock = clock;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        Preconditions5.checkNotNull(d, "d");
    }

    @Override
    public void onNext(Object o) {
        AbstractBase5 event = (AbstractBase5) o;
        Preconditions5.checkNotNull(event, "event");
        AbuseMonitoringLogger.dispatcher.debug("OMHRREventObserver", event.toString());
        // One timestamp is read per event and shared by every record it produces, so the metrics
        // from one download carry the same time.
        long timestamp = clock.now(TimeUnit.MILLISECONDS);
        // DownloadRequested is still logged above but produces no metrics.
        if (event instanceof DownloadRequested) {
            // nothing to do for this event
            return;
        } else if (event instanceof DownloadEvent) {
            DownloadEvent download = (DownloadEvent) event;
            String status;
            if (download instanceof DownloadSuccess) {
                status = "success";
            } else if (download instanceof DownloadFailed) {
                // A failed download reports its reason through String.valueOf, so a null reason
                // appears as the text null.
                status = String.valueOf(((DownloadFailed) event).reason);
            } else {
                // A DownloadEvent that is neither a success nor a failure throws
                // UnhandledStateException.
                throw new UnhandledStateException();
            }
            analyticsSink.accept2(
                    new CountEvent(timestamp, 1, "download_finished")
                            .withDimension("content_type", contentType.toString())
                            .withDimension("status", status)
                            .withDimension("network_type", networkTypeName(download.getSink())));
            if (event instanceof DownloadSuccess) {
                DownloadSuccess downloadSuccess = (DownloadSuccess) event;
                analyticsSink.accept2(
                    new LatencyEvent(timestamp, downloadSuccess.latencyMillis, "download_latency")
                            .withDimension("content_type", contentType.toString())
                            .withDimension("network_type", networkTypeName(download.getSink())));
                // The size is reported in units of 1000 bytes, so 250000 bytes is sent as 250.
                analyticsSink.accept2(
                    new SizeEvent(timestamp, downloadSuccess.totalBytes / 1000, "download_size_kb")
                            .withDimension("content_type", contentType.toString()));
                if (contentType == ContentType.CONTENT) {
                    // Latency goes to the asset record in seconds, so 1500 ms becomes 1.5, while
                    // the byte count stays unscaled.
                    assetSink.accept2(
                            new AssetDownloadRecord(
                                    download.getSource().originId.text,
                                    downloadSuccess.latencyMillis / 1000.0,
                                    downloadSuccess.totalBytes,
                                    false,
                                    timestamp));
                } else if (contentType == ContentType.DEVICE_DEPENDENT_ASSET ||
                        contentType == ContentType.REMOTE_ASSET) {
                    assetSink.accept2(
                            new LensAssetDownload(
                                    download.getSource().originId.text,
                                    downloadSuccess.latencyMillis / 1000.0,
                                    downloadSuccess.totalBytes,
                                    false,
                                    timestamp));
                }
            }
        } else if (event instanceof CacheEvent) {
            CacheEvent cache = (CacheEvent) event;
            String cacheStatus;
            if (cache instanceof CacheHit) {
                cacheStatus = "cache_hit";
            } else if (cache instanceof CacheMissResult) {
                cacheStatus = "cache_miss";
            } else {
                throw new UnhandledStateException();
            }
            // Here the cache status is the metric name, not a dimension, so hits and misses are
            // counted under separate names.
            analyticsSink.accept2(
                    new CountEvent(timestamp, 1, cacheStatus)
                            .withDimension("content_type", contentType.toString()));
        } else if (event instanceof ValidationFailure) {
            // Validation failures are counted for every content type, while asset records go out
            // only for the three types checked below.
            analyticsSink.accept2(
                    new CountEvent(timestamp, 1, "content_validation_failed")
                            .withDimension("content_type", contentType.toString()));
            if (contentType == ContentType.CONTENT) {
                assetSink.accept2(
                        new LensContentValidationFailure(timestamp, ((ValidationFailure) event).content.originId.text));
            } else if (contentType == ContentType.DEVICE_DEPENDENT_ASSET ||
                    contentType == ContentType.REMOTE_ASSET) {
                assetSink.accept2(
                        new LensAssetValidationFailure(timestamp, ((ValidationFailure) event).content.originId.text));
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Preconditions5.checkNotNull(e, "e");
        // rethrowUnchecked throws before it can return, so the outer throw only marks that this
        // path never ends normally.
        throw MediaEventObserver.<RuntimeException>rethrowUnchecked(e);
    }

    @Override
    public void onComplete() {
        // nothing to do for this event
    }

    /** Maps a network type to the name reported in telemetry. */
    private static String networkTypeName(NetworkType networkType) {
        // UNRECOGNIZED and UNAVAILABLE both report as unknown, so telemetry does not tell an
        // unidentified network from no network.
        switch (networkType) {
            case UNRECOGNIZED:
            case UNAVAILABLE:
                return "unknown";
            case WIFI:
                return "wifi";
            case WWAN:
                return "mobile";
            default:
                throw new UnhandledStateException();
        }
    }

    /** Rethrows {@code thrown} as it is, without wrapping checked exceptions. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked or not, propagates
        // without being wrapped.
        throw (T) thrown;
    }
}

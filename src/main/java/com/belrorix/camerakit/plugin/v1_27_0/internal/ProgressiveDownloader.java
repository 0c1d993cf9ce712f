/*
 * Loads a progressive media stream from a URI into an extractor, resuming from the last saved
 * input position after each pass. load opens the data source at the held position. If the response
 * advertises a metadata interval, it routes reads through an ICY reader. It then sets up the
 * extractor and applies any pending seek. The read loop waits on the shared load condition before
 * each read. It closes that condition and posts a continue-loading request to the owner whenever
 * more than the check interval of bytes has been read. canceled is volatile and checked before
 * each read, so setting it ends loading at the next check.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.Uri;

import java.io.IOException;
import java.io.InterruptedIOException;

public final class ProgressiveDownloader implements EventMarker2 {
    /**
     * Absolute end of the content: the opened length plus the request start, or -1 if unknown.
     * Example: opening at 1000 with 500 bytes remaining gives 1500.
     */
    public long contentLength;
    public volatile boolean canceled;
    public final TrackingDataSource dataSource;
    public DataRequest dataSpec;
    public final ExtractorHolder extractorHolder;
    public TrackOutput extractor;
    /**
     * Passed along with the position to the extractor seek when a seek is pending.
     */
    public long loadPosition;
    public final LoadCondition loadingCondition;
    public final ExtractorOutputSink listener;
    public final ProgressiveLoadOwner owner;
    public final PositionHolder positionHolder;
    /**
     * Starts true, so the first successful open seeks the extractor; it is cleared once that seek
     * is applied.
     */
    public boolean pendingSeek;
    public boolean released;
    public final Uri uri;

    public ProgressiveDownloader(ProgressiveLoadOwner owner, Uri uri, UpstreamSource upstream, ExtractorHolder extractorHolder, ExtractorOutputSink listener, LoadCondition loadingCondition) {
        this.owner = owner;
        this.uri = uri;
        this.dataSource = new TrackingDataSource(upstream);
        this.extractorHolder = extractorHolder;
        this.listener = listener;
        this.loadingCondition = loadingCondition;
        this.positionHolder = new PositionHolder();
        this.pendingSeek = true;
        this.contentLength = -1L;
        LoadEventInfo.nextId();
        this.dataSpec = buildRequest(0L);
    }

    public final DataRequest buildRequest(long position) {
        RequestBuilder builder = new RequestBuilder();
        builder.uri = this.uri;
        builder.position = position;
        builder.key = this.owner.customCacheKey;
        builder.flags = 6;
        builder.headers = ProgressiveLoadOwner.ICY_METADATA_HEADERS;
        return builder.build();
    }

    public final void load() throws IOException {
        int result = 0;
        while (result == 0 && !this.canceled) {
            loadAttempt: {
                try {
                    long position = this.positionHolder.position;
                    // Each pass rebuilds the request at the held position, so a later pass resumes
                    // where the previous one stopped.
                    DataRequest request = this.dataSpec = buildRequest(position);
                    long length = this.dataSource.open(request);
                    this.contentLength = length;
                    // -1 marks an unknown length and is kept as is.
                    if (length != -1L) {
                        this.contentLength = length + position;
                    }
                    this.owner.icyHeaders = IcyMetadata.parse(this.dataSource.upstream.getResponseHeaders());
                    TrackingDataSource source = this.dataSource;
                    IcyMetadata icyHeaders = this.owner.icyHeaders;
                    DataReader reader;
                    int metadataInterval;
                    // A metadata interval other than -1 means the stream interleaves ICY metadata.
                    // Reads then go through IcyDataReader, and a separate ICY track is created and
                    // given the ICY format.
                    if (icyHeaders != null && (metadataInterval = icyHeaders.metadataInterval) != -1) {
                        reader = new IcyDataReader(source, metadataInterval, this);
                        (this.extractor = this.owner.icyTrack(new TrackId(0, true))).format(ProgressiveLoadOwner.ICY_FORMAT);
                    } else {
                        reader = source;
                    }
                    this.extractorHolder.init(reader, this.uri, this.dataSource.upstream.getResponseHeaders(), position, this.contentLength, this.listener);
                    // Seeking is disabled whenever ICY headers were parsed, even when they carry
                    // no metadata interval.
                    if (this.owner.icyHeaders != null) {
                        this.extractorHolder.disableSeeking();
                    }
                    if (this.pendingSeek) {
                        this.extractorHolder.seek(position, this.loadPosition);
                        this.pendingSeek = false;
                    }
                    readLoop: while (true) {
                        long startPosition = position;
                        while (result == 0 && !this.canceled) {
                            // Blocks until the owner allows loading to go on.
                            try {
                                LoadCondition condition = this.loadingCondition;
                                synchronized (condition) {
                                    // Waits in a loop so a spurious wakeup cannot skip the check;
                                    // reading resumes only once the condition is open again.
                                    while (!condition.isOpen) {
                                        condition.wait();
                                    }
                                }
                            } catch (InterruptedException interrupted) {
                                // An interrupt while waiting surfaces as InterruptedIOException.
                                // It passes through the catch below, so the source is still
                                // closed.
                                throw new InterruptedIOException();
                            }
                            // read may store a new position in positionHolder. A result of 0 keeps
                            // the loop going, and any other result ends it.
                            result = this.extractorHolder.read(this.positionHolder);
                            position = this.extractorHolder.getCurrentInputPosition();
                            // Once more than continueLoadingCheckIntervalBytes have been read
                            // since startPosition, the condition is closed and the owner's handler
                            // is asked to continue, so the next wait blocks until it reopens.
                            // Example: with interval 1048576 and start 0, position 1048577
                            // triggers it.
                            if (position > this.owner.continueLoadingCheckIntervalBytes + startPosition) {
                                this.loadingCondition.close();
                                ProgressiveLoadOwner loadOwner = this.owner;
                                loadOwner.handler.post(loadOwner.onContinueLoadingRequested);
                                // Restarting readLoop resets startPosition to the current
                                // position, so the next check counts from here.
                                continue readLoop;
                            }
                        }
                        // Leaving the labeled block skips the catch and reaches the per-pass
                        // cleanup below.
                        break loadAttempt;
                    }
                } catch (Throwable t) {
                    // On failure, the current input position is saved as the resume point, unless
                    // the extractor just asked for a seek (result 1) or reports -1. The source is
                    // then closed and the error rethrown.
                    if (result != 1 && this.extractorHolder.getCurrentInputPosition() != -1L) {
                        this.positionHolder.position = this.extractorHolder.getCurrentInputPosition();
                    }
                    TrackingDataSource source = this.dataSource;
                    if (source != null) {
                        try {
                            source.upstream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    throw t;
                }
            }
            // Result 1 means the extractor placed a seek target in positionHolder, so result is
            // reset to 0 and the next pass reopens there. Any other result saves the current input
            // position instead.
            if (result == 1) {
                result = 0;
            } else if (this.extractorHolder.getCurrentInputPosition() != -1L) {
                this.positionHolder.position = this.extractorHolder.getCurrentInputPosition();
            }
            // The upstream is closed after every pass, so each iteration opens it afresh; close
            // errors are swallowed.
            TrackingDataSource source = this.dataSource;
            if (source != null) {
                try {
                    source.upstream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}

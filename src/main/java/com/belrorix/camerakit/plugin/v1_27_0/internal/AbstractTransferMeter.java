/*
 * Reports the lifecycle of a data transfer to registered listeners, each of which is cast to
 * BandwidthSampler. onTransferStart stores the DataSpec and opens the sampler's timing window,
 * bytesTransferred adds byte counts, and onTransferEnd turns the window into a weighted sample,
 * may refresh the bitrate estimate, and clears the DataSpec. Calls must come in the order start,
 * bytes, end, because the later two read the DataSpec that onTransferStart stored. Only network
 * transfers whose DataSpec flags have bit 8 clear are counted, and each sampler is updated while
 * holding its own monitor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public abstract class AbstractTransferMeter implements DataSourceStream {

    /**
     * When false, the counting condition fails at once, so no listener records anything for this
     * source.
     */
    public final boolean isNetwork;
    /**
     * Holds each distinct listener once and starts with capacity 1.
     */
    public final ArrayList listeners;
    /**
     * Kept equal to the size of listeners; the loops below iterate up to this count.
     */
    public int listenerCount;
    /**
     * Set by onTransferStart and nulled by onTransferEnd; when isNetwork is true it must be
     * non-null whenever bytesTransferred or onTransferEnd runs, because both read its flags.
     */
    public DataSpec dataSpec;

    public AbstractTransferMeter(boolean z) {
        this.isNetwork = z;
        this.listeners = new ArrayList(1);
    }

    @Override
    public Map getResponseHeaders() {
        return EmptyMapProvider.emptyMap(this);
    }

    @Override
    public final void addTransferListener(Marker4 marker4) {
        // getClass() throws NullPointerException for a null listener before it can be stored.
        marker4.getClass();
        // A duplicate is ignored, so a listener receives each event only once.
        if (!listeners.contains(marker4)) {
            listeners.add(marker4);
            listenerCount++;
        }
    }

    /**
     * Adds i to each sampler's sampleBytes when the transfer counts; the bytes accumulate until
     * onTransferEnd consumes them.
     */
    public final void bytesTransferred(int i) {
        DataSpec dataSpec2 = dataSpec;
        int i2 = SampleConstants.SDK_INT;
        int i3 = 0;
        while (i3 < listenerCount) {
            Marker4 marker4 = (Marker4) listeners.get(i3);
            boolean z = isNetwork;
            // Each listener must be a BandwidthSampler; any other Marker4 throws
            // ClassCastException here.
            BandwidthSampler bandwidthSampler = (BandwidthSampler) marker4;
            synchronized (bandwidthSampler) {
                RegularImmutableList regularImmutableList = BandwidthSampler.INITIAL_ESTIMATES;
                boolean z2 = true;
                // A transfer counts only if it is a network transfer and flag bit 8 is clear. For
                // example, flags 1 counts, but flags 9 has bit 8 set and is skipped.
                if (!z || (8 & dataSpec2.flags) == 8) {
                    z2 = false;
                }
                if (z2) {
                    bandwidthSampler.sampleBytes += (long) i;
                }
            }
            i3++;
        }
    }

    public final void onTransferStart(DataSpec dataSpec2) {
        dataSpec = dataSpec2;
        for (int i = 0; i < listenerCount; i++) {
            Marker4 marker4 = (Marker4) listeners.get(i);
            boolean z = isNetwork;
            BandwidthSampler bandwidthSampler = (BandwidthSampler) marker4;
            synchronized (bandwidthSampler) {
                RegularImmutableList regularImmutableList = BandwidthSampler.INITIAL_ESTIMATES;
                boolean z2 = true;
                if (!z || (dataSpec2.flags & 8) == 8) {
                    z2 = false;
                }
                if (z2) {
                    // Only the first of several overlapping transfers starts the clock; later ones
                    // just raise activeCount, so one window spans all of them.
                    if (bandwidthSampler.activeCount == 0) {
                        ((HandlerWrapperFactory) bandwidthSampler.handlerFactory).getClass();
                        bandwidthSampler.startTimeMs = SystemClock.elapsedRealtime();
                    }
                    bandwidthSampler.activeCount++;
                }
            }
        }
    }

    public final void onTransferEnd() {
        DataSpec dataSpec2 = dataSpec;
        int i = SampleConstants.SDK_INT;
        for (int i2 = 0; i2 < listenerCount; i2++) {
            Marker4 marker4 = (Marker4) listeners.get(i2);
            boolean z = isNetwork;
            BandwidthSampler bandwidthSampler = (BandwidthSampler) marker4;
            synchronized (bandwidthSampler) {
                RegularImmutableList regularImmutableList = BandwidthSampler.INITIAL_ESTIMATES;
                // This is the same counting rule as at the start, so activeCount only drops for
                // transfers that raised it.
                if (z && (8 & dataSpec2.flags) != 8) {
                    // Fails if no counted onTransferStart came before this call.
                    Preconditions7.checkState(bandwidthSampler.activeCount > 0);
                    ((HandlerWrapperFactory) bandwidthSampler.handlerFactory).getClass();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // The window length in milliseconds, narrowed to int.
                    int i4 = (int) (elapsedRealtime - bandwidthSampler.startTimeMs);
                    bandwidthSampler.totalElapsedMs += (long) i4;
                    bandwidthSampler.totalBytes += bandwidthSampler.sampleBytes;
                    // A zero-length window takes no sample and keeps sampleBytes and startTimeMs,
                    // so its bytes carry into the next window.
                    if (i4 > 0) {
                        // Converts to bits per second as bytes times 8 times 1000 over
                        // milliseconds. For example, 250000 bytes in 1000 ms gives 2000000.
                        float f = bandwidthSampler.sampleBytes * 8000.0f / i4;
                        ScaledSizeCache slidingPercentile = bandwidthSampler.percentile;
                        // samples are weighted by the square root of the transferred byte count
                        int i5 = (int) Math.sqrt(bandwidthSampler.sampleBytes);
                        Sample sample;
                        // Index order puts the oldest sample at position 0, which the trimming
                        // loop below evicts first.
                        if (slidingPercentile.sortOrder != 1) {
                            Collections.sort(slidingPercentile.samples, ScaledSizeCache.INDEX_COMPARATOR);
                            slidingPercentile.sortOrder = 1;
                        }
                        // Reuses a pooled Sample when one is available, rather than allocating a
                        // new one.
                        if (slidingPercentile.recycledCount > 0) {
                            Sample[] sampleArr = slidingPercentile.recycledSamples;
                            int i6 = slidingPercentile.recycledCount - 1;
                            slidingPercentile.recycledCount = i6;
                            sample = sampleArr[i6];
                        } else {
                            sample = new Sample();
                        }
                        // Indexes grow with each sample, so INDEX_COMPARATOR restores insertion
                        // order.
                        sample.index = slidingPercentile.nextIndex++;
                        sample.weight = i5;
                        sample.value = f;
                        slidingPercentile.samples.add(sample);
                        slidingPercentile.totalWeight += i5;
                        // Trims the oldest weight until totalWeight is no more than maxWeight.
                        // With maxWeight 2000, total 2100 and an oldest weight of 150, that sample
                        // drops to weight 50 and the total becomes 2000. With an oldest weight of
                        // 80, that sample is removed, the total becomes 2020, and the loop goes on
                        // to the next sample.
                        while (true) {
                            int i7 = slidingPercentile.totalWeight;
                            int i8 = slidingPercentile.maxWeight;
                            if (i7 <= i8) {
                                break;
                            }
                            int i9 = i7 - i8;
                            Sample sample2 = (Sample) slidingPercentile.samples.get(0);
                            int i10 = sample2.weight;
                            if (i10 > i9) {
                                sample2.weight = i10 - i9;
                                slidingPercentile.totalWeight -= i9;
                            } else {
                                slidingPercentile.totalWeight -= i10;
                                slidingPercentile.samples.remove(0);
                                int i11 = slidingPercentile.recycledCount;
                                // The pool keeps at most five samples; any further evicted samples
                                // are simply dropped.
                                if (i11 < 5) {
                                    Sample[] sampleArr2 = slidingPercentile.recycledSamples;
                                    slidingPercentile.recycledCount = i11 + 1;
                                    sampleArr2[i11] = sample2;
                                }
                            }
                        }
                        // An estimate is published only once at least 2000 ms or 524288 bytes have
                        // been seen in total.
                        if (bandwidthSampler.totalElapsedMs >= 2000 || bandwidthSampler.totalBytes >= 524288) {
                            ScaledSizeCache slidingPercentile2 = bandwidthSampler.percentile;
                            // Value order is needed to walk the cumulative weight for the
                            // percentile.
                            if (slidingPercentile2.sortOrder != 0) {
                                Collections.sort(slidingPercentile2.samples, ScaledSizeCache.VALUE_COMPARATOR);
                                slidingPercentile2.sortOrder = 0;
                            }
                            // Half the total weight is the threshold for the median.
                            float f2 = 0.5f * ((float) slidingPercentile2.totalWeight);
                            // median by weight; falls back to the last value, or NaN when empty
                            float estimate = slidingPercentile2.samples.isEmpty() ? Float.NaN : ((Sample) slidingPercentile2.samples.get(slidingPercentile2.samples.size() - 1)).value;
                            int i12 = 0;
                            // For values 1, 2, 3 with weights 10, 20, 30, the total is 60 and the
                            // threshold is 30; the cumulative weight reaches 30 at the second
                            // sample, so the estimate is 2.
                            for (int i13 = 0; i13 < slidingPercentile2.samples.size(); i13++) {
                                Sample sample3 = (Sample) slidingPercentile2.samples.get(i13);
                                i12 += sample3.weight;
                                if (((float) i12) >= f2) {
                                    estimate = sample3.value;
                                    break;
                                }
                            }
                            bandwidthSampler.bitrateEstimate = (long) estimate;
                        }
                        long j3 = bandwidthSampler.sampleBytes;
                        long j4 = bandwidthSampler.bitrateEstimate;
                        if (!(i4 == 0 && j3 == 0 && j4 == bandwidthSampler.lastBitrateEstimate)) {
                            // Records the estimate that is about to be passed to the listener.
                            bandwidthSampler.lastBitrateEstimate = j4;
                            bandwidthSampler.listener.onSampleReady(i4, j3, j4);
                        }
                        // The next window starts exactly where this one ended, so consecutive
                        // windows neither overlap nor leave gaps.
                        bandwidthSampler.startTimeMs = elapsedRealtime;
                        bandwidthSampler.sampleBytes = 0;
                    }
                    // Decrements for every counted transfer, including those whose window was
                    // zero-length.
                    bandwidthSampler.activeCount--;
                }
            }
        }
        // Clearing dataSpec means the next transfer must call onTransferStart again before the
        // other two methods.
        dataSpec = null;
    }

    /**
     * Calls getClass on each listener, which throws NullPointerException if any slot holds null.
     */
    public final void checkListeners() {
        for (int i = 0; i < listenerCount; i++) {
            ((Marker4) listeners.get(i)).getClass();
        }
    }
}

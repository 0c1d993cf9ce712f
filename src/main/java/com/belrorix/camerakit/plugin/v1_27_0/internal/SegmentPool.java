/*
 * Pool of fixed 65536-byte segments that callers hand back through releaseSegments and that trim
 * shrinks toward a byte target. allocatedCount counts segments still out, availableSegments holds
 * returned ones, and every method that changes state synchronizes on the pool. Lowering the target
 * through setTargetBytes triggers a trim.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;

public final class SegmentPool implements BufferPool {
    public int targetBytes;
    public int allocatedCount;
    public final boolean allowRecycling;
    public final int segmentSize;
    public int availableCount;
    public ByteSlice[] availableSegments;
    public final byte[] retainedArray;
    public final ByteSlice[] tempSegments;

    public SegmentPool() {
        this(0);
    }

    public final int getSegmentSize() {
        return segmentSize;
    }

    public final synchronized void setTargetBytes(int memoryBytes) {
        // Only a decrease trims at once; raising the target merely lets more segments be kept
        // later.
        boolean releaseExcessSegments = memoryBytes < targetBytes;
        targetBytes = memoryBytes;
        if (releaseExcessSegments) {
            trim();
        }
    }

    public final synchronized void releaseSegments(ByteSlice[] segments) {
        // Grows the array to double its length, or to exactly what is needed for a large batch:
        // length 100 with 90 available and 30 released becomes max(200, 120) = 200.
        if ((availableCount + segments.length) >= availableSegments.length) {
            availableSegments = Arrays.copyOf(
                    availableSegments, Math.max(availableSegments.length * 2, availableCount + segments.length));
        }
        for (ByteSlice segment : segments) {
            availableSegments[availableCount++] = segment;
        }
        allocatedCount -= segments.length;
        // Wakes any thread waiting on this pool's monitor, since segments just became available.
        notifyAll();
    }

    public final synchronized void trim() {
        // Segments to keep are those the target needs minus those still out, floored at 0; if
        // segmentsFor gives 4 and 1 is out, up to 3 available segments stay.
        int targetSize = SampleConstants.segmentsFor(targetBytes, segmentSize) - allocatedCount;
        int lowIndex = 0;
        targetSize = Math.max(0, targetSize);
        int highIndex = availableCount;
        if (targetSize >= highIndex) {
            // Nothing to do.
            return;
        }
        // The constructor shown sets retainedArray to null, so on this path the reordering below
        // is skipped.
        if (retainedArray != null) {
            highIndex--;
            // Move the segments backed by the retained array to the front so they are kept.
            while (lowIndex <= highIndex) {
                ByteSlice lowSegment = availableSegments[lowIndex];
                if (lowSegment.data == retainedArray) {
                    lowIndex++;
                    continue;
                }
                ByteSlice highSegment = availableSegments[highIndex];
                if (highSegment.data != retainedArray) {
                    highIndex--;
                    continue;
                }
                availableSegments[lowIndex] = highSegment;
                availableSegments[highIndex] = lowSegment;
                highIndex--;
                lowIndex++;
            }
            // Never discard the segments moved to the front.
            targetSize = Math.max(targetSize, lowIndex);
            if (targetSize >= availableCount) {
                return;
            }
        }
        // Nulls the dropped slots so the discarded segments can be garbage-collected.
        Arrays.fill(availableSegments, targetSize, availableCount, null);
        availableCount = targetSize;
    }

    public SegmentPool(int ignored) {
        allowRecycling = true;
        segmentSize = 65536;
        availableCount = 0;
        availableSegments = new ByteSlice[100];
        retainedArray = null;
        tempSegments = new ByteSlice[1];
    }
}

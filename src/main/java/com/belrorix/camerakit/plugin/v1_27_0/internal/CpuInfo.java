/*
 * An event that gives the processor core count from a tagged source, with value equality over tag,
 * count and timestamp.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * How many processor cores a source reports.
 */
public final class CpuInfo extends AbstractEventBase {
    public final String tag;
    public final int coresCount;
    public final long timestamp;

    public CpuInfo(long timestamp, String tag, int coresCount) {
        // The timestamp goes to the base event and is also kept here, where getTimestamp and
        // equality read it.
        super(timestamp);
        this.tag = tag;
        this.coresCount = coresCount;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CpuInfo)) return false;
        CpuInfo o = (CpuInfo) other;
        return Preconditions5.areEqual(tag, o.tag) && coresCount == o.coresCount && timestamp == o.timestamp;
    }

    @Override
    public long getTimestamp() { return timestamp; }

    @Override
    public String toString() { return "CpuInfo(tag=" + tag + ", coresCount=" + coresCount + ", timestamp=" + timestamp + ")"; }

    @Override
    public int hashCode() {
        // A null tag hashes as zero: with a null tag, 4 cores and timestamp 0 the result is
        // (0·31+4)·31+0 = 124.
        int result = (tag == null ? 0 : tag.hashCode());
        result = 31 * result + coresCount;
        result = 31 * result + Long.hashCode(timestamp);
        return result;
    }
}

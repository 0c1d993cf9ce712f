/*
 * Holds one immutable set of per-lens measurements with its time: each value is copied as given
 * into a public field that callers read directly, and toString prints every field by name.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Frame, load and GPU timings the lens core measured for one lens.
 */
public final class LensStatsRecord extends AbstractDefault {
    /**
     * Not checked for null; a null id prints as null.
     */
    public final String lensId;
    /**
     * Only stored and printed here; no logic in this class depends on it.
     */
    public final boolean withRecordingOccuring;
    /**
     * Every measurement is a double, so a whole number such as 16 prints as 16.0, and NaN or
     * infinity pass through unchanged.
     */
    public final double frameTimeMs;
    public final double frameTimeWarmMs;
    public final double trackingTimeMs;
    public final double engineTimeMs;
    public final double scriptTimeMs;
    public final double badFrames;
    public final double firstFrameMs;
    public final double startFrameRatio;
    public final double loadTimeMs;
    public final double loadTimeAndFiveFramesMs;
    public final double loadTimeAndTwentyFramesMs;
    public final double unloadTimeMs;
    public final double stdFrameTimeMs;
    public final double stdFrameTimeWarmMs;
    public final double gpuTimeMs;
    public final double gpuTimeWarmMs;
    public final double fps;
    public final double fpsWarm;
    public final long timestamp;

    public LensStatsRecord(String lensId, boolean withRecordingOccuring, double frameTimeMs, double frameTimeWarmMs, double trackingTimeMs, double engineTimeMs, double scriptTimeMs, double badFrames, double firstFrameMs, double startFrameRatio, double loadTimeMs, double loadTimeAndFiveFramesMs, double loadTimeAndTwentyFramesMs, double unloadTimeMs, double stdFrameTimeMs, double stdFrameTimeWarmMs, double gpuTimeMs, double gpuTimeWarmMs, double fps, double fpsWarm, long timestamp) {
        // The timestamp goes to the base class first and is kept again in this class's own field,
        // which getTimestamp returns.
        super(timestamp);
        // Each argument is stored as passed, with no range or null checks, so negative times or a
        // null lensId are kept as they are.
        this.lensId = lensId;
        this.withRecordingOccuring = withRecordingOccuring;
        this.frameTimeMs = frameTimeMs;
        this.frameTimeWarmMs = frameTimeWarmMs;
        this.trackingTimeMs = trackingTimeMs;
        this.engineTimeMs = engineTimeMs;
        this.scriptTimeMs = scriptTimeMs;
        this.badFrames = badFrames;
        this.firstFrameMs = firstFrameMs;
        this.startFrameRatio = startFrameRatio;
        this.loadTimeMs = loadTimeMs;
        this.loadTimeAndFiveFramesMs = loadTimeAndFiveFramesMs;
        this.loadTimeAndTwentyFramesMs = loadTimeAndTwentyFramesMs;
        this.unloadTimeMs = unloadTimeMs;
        this.stdFrameTimeMs = stdFrameTimeMs;
        this.stdFrameTimeWarmMs = stdFrameTimeWarmMs;
        this.gpuTimeMs = gpuTimeMs;
        this.gpuTimeWarmMs = gpuTimeWarmMs;
        this.fps = fps;
        this.fpsWarm = fpsWarm;
        this.timestamp = timestamp;
    }

    @Override
    public final long getTimestamp() {
        // Reads the copy held by this class, not anything the base class keeps.
        return this.timestamp;
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order with the timestamp last; string concatenation
        // prints a null lensId as null instead of failing.
        return "LensStatsRecord(lensId=" + this.lensId + ", withRecordingOccuring=" + this.withRecordingOccuring
                + ", frameTimeMs=" + this.frameTimeMs
                + ", frameTimeWarmMs=" + this.frameTimeWarmMs
                + ", trackingTimeMs=" + this.trackingTimeMs
                + ", engineTimeMs=" + this.engineTimeMs
                + ", scriptTimeMs=" + this.scriptTimeMs
                + ", badFrames=" + this.badFrames
                + ", firstFrameMs=" + this.firstFrameMs
                + ", startFrameRatio=" + this.startFrameRatio
                + ", loadTimeMs=" + this.loadTimeMs
                + ", loadTimeAndFiveFramesMs=" + this.loadTimeAndFiveFramesMs
                + ", loadTimeAndTwentyFramesMs=" + this.loadTimeAndTwentyFramesMs
                + ", unloadTimeMs=" + this.unloadTimeMs
                + ", stdFrameTimeMs=" + this.stdFrameTimeMs
                + ", stdFrameTimeWarmMs=" + this.stdFrameTimeWarmMs
                + ", gpuTimeMs=" + this.gpuTimeMs
                + ", gpuTimeWarmMs=" + this.gpuTimeWarmMs
                + ", fps=" + this.fps
                + ", fpsWarm=" + this.fpsWarm
                + ", timestamp=" + this.timestamp + ')';
    }
}

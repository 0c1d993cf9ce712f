package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

/**
 * Known checksums keyed by lens archive name.
 */
public abstract class LensChecksums {
    /**
     * Map from lens archive name to its expected checksum; it holds one entry.
     */
    public static final Map LENS_CHECKSUMS = MapFactory.mapOf(
            new LensOption("11660437246.big_mouth_big_eyes.lns", "9DA8AB3A365A33742DEA6D3194F089DF6670A60AB883E5182D4DD0C610F497D4")
    );
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The feature the media recording and codec work is attributed to; its parts start their trails
 * from root.
 */
public final class FeatureTrails extends ProjectFeature {
    public static final FeatureTrails root = new FeatureTrails();

    public FeatureTrails() {
        super("media", Project.HERMOSA_SOFTWARE);
    }
}

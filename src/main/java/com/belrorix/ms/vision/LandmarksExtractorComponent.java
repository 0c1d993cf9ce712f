/*
 * Component contract that hands out a landmarks extractor; its builder takes an attributed feature
 * and then build creates the component.
 */
package com.belrorix.ms.vision;

import com.belrorix.camerakit.plugin.v1_8_3.internal.AttributedFeature;

public interface LandmarksExtractorComponent {

    public interface Builder {
        Builder attributedFeature(AttributedFeature feature);

        LandmarksExtractorComponent build();
    }

    LandmarksExtractor getLandmarksExtractor();
}

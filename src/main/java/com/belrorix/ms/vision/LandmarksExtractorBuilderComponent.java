/*
 * Component contract exposing a builder for the landmarks extractor component.
 */
package com.belrorix.ms.vision;

import com.belrorix.dagger.ComponentInterface;

public interface LandmarksExtractorBuilderComponent extends ComponentInterface {
    LandmarksExtractorComponent.Builder getLandmarksExtractorComponentBuilder();
}

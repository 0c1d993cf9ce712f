package com.belrorix.camerakit.lenses

/**
 * Extension point offered the session's lens repository, from which extensions read lens feature
 * metadata.
 */
interface LensFeatureMetadataRepository

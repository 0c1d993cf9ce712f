package com.belrorix.camerakit.lenses

/**
 * Extension point through which extensions adjust the layout of the lenses carousel views.
 */
interface ViewLayoutModifier

/*
 * Six constants with ALL_MEDIAS first; ordinals follow declaration order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum MediaFilter {
    ALL_MEDIAS,
    IMAGES_WITH_FACES_AND_VIDEOS,
    IMAGES,
    IMAGES_WITH_FACES,
    VIDEOS,
    IMAGES_WITH_MULTIPLE_FACES
}

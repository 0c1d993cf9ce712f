/*
 * Turns a pair of lens core and request into a media stream. For requests completed with a result,
 * it builds the media types the picker filter allows, observes matching media from the processor
 * input, and maps each item through LensMediaItemMapper bound to that lens core. Every other
 * request gets EmptyResult.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal

import com.belrorix.camerakit.MediaProcessor
import com.belrorix.camerakit.MediaProcessor.Input.Requirements.MediaType
import com.belrorix.camerakit.MediaProcessor.Input.Requirements.SingleMediaItem

internal class MediaRequirementsMapper2(
    private val mediaProcessorInput: MediaProcessor.Input,
) : ValueMapper2 {
    override fun apply(t: Any?): Any {
        // The input must be an ObjectPair holding a ComponentAccessor first and a SourceInfo
        // second; otherwise these casts throw.
        val pair = t as ObjectPair
        val lensCore = pair.first as ComponentAccessor
        val request = pair.second as SourceInfo
        // Only requests completed with a result observe media. All others return the empty stream.
        return if (MediaInputUtils.isCompletedWithResult(request)) {
            // linkedSetOf keeps insertion order, so for IMAGES_WITH_FACES_AND_VIDEOS, videos come
            // before face images.
            val singleMediaItem =
                when ((request.source as MediaPickerControl).mediaFilter) {
                    MediaFilter.IMAGES ->
                        linkedSetOf(MediaType.Images.Original)
                    MediaFilter.IMAGES_WITH_FACES ->
                        linkedSetOf(MediaType.Images.WithFace)
                    MediaFilter.VIDEOS -> linkedSetOf(MediaType.Videos.Original)
                    // error throws IllegalStateException, so a completed request with this filter
                    // fails instead of observing media.
                    MediaFilter.IMAGES_WITH_MULTIPLE_FACES ->
                        error("IMAGES_WITH_MULTIPLE_FACES is not supported")
                    MediaFilter.IMAGES_WITH_FACES_AND_VIDEOS ->
                        linkedSetOf(MediaType.Videos.Original, MediaType.Images.WithFace)
                    MediaFilter.ALL_MEDIAS ->
                        linkedSetOf(
                            MediaType.AllOriginal,
                            MediaType.Videos.Original,
                            MediaType.Images.Original,
                        )
                }
            MediaInputUtils.observeMedia(mediaProcessorInput, SingleMediaItem(singleMediaItem)).switchMap(
                LensMediaItemMapper(lensCore),
            )
        } else {
            EmptyResult.INSTANCE
        }
    }
}

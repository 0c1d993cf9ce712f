/*
 * Turns a media-picker result into a frame submitted to the lens core. A single picked item
 * becomes an OriginalFrame, WithFace or ExternalVideo. Its URI is re-parsed and its rotation is
 * mapped to ImageRotation. The frame is then passed to the executor from
 * lensesComponent.uploaderRef.config, and the result is wrapped in ObservableBridge. Any other
 * result kind logs an error and yields NeverObservable.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal

import com.belrorix.camerakit.MediaProcessor

internal class LensMediaItemMapper(
    private val lensesComponent: ComponentAccessor
) : Function {

    override fun apply(value: Any?): Any {
        // The cast is unconditional, so a value of any other type throws ClassCastException.
        val inputResult = value as MediaProcessor.Input.Result
        return if (inputResult is MediaProcessor.Input.Result.WithSingleMediaItem) {
            // The mapped frame is handed to the lens core's media executor.
            val mediaExecutor = lensesComponent.uploaderRef.config
            val pickedMediaItem = inputResult.item
            // Each supported type rebuilds its URI through ContentUris.parse of the URI's string
            // form. Videos always get ImageRotation.NORMAL. Any unlisted media type throws
            // IllegalStateException through error.
            val mapped = when (val mediaItem = pickedMediaItem) {
                is MediaProcessor.Media.Image.Original.ByUri -> OriginalFrame(
                    ContentUris.parse(mediaItem.uri.toString()),
                    mediaItem.height,
                    mediaItem.width,
                    when (mediaItem.rotationDegrees) {
                        // Only the exact values 90, 180 and 270 map to rotations, so any other
                        // value, such as 45 or -90, falls back to NORMAL.
                        90 -> ImageRotation.ROTATED_90
                        180 -> ImageRotation.ROTATED_180
                        270 -> ImageRotation.ROTATED_270
                        else -> ImageRotation.NORMAL
                    }
                )
                is MediaProcessor.Media.Image.WithFace -> {
                    // A face is supported only on a ByUri original image, and any other inner
                    // image type throws IllegalStateException.
                    when (val image = mediaItem.image) {
                        is MediaProcessor.Media.Image.Original.ByUri -> WithFace(
                            ContentUris.parse(image.uri.toString()),
                            image.height,
                            image.width,
                            when (image.rotationDegrees) {
                                90 -> ImageRotation.ROTATED_90
                                180 -> ImageRotation.ROTATED_180
                                270 -> ImageRotation.ROTATED_270
                                else -> ImageRotation.NORMAL
                            },
                            listOf(image.mapFaces(mediaItem.face))
                        )
                        else -> error("Unexpected media type $mediaItem")
                    }
                }
                is MediaProcessor.Media.Video.Original.ByUri -> ExternalVideo(
                    ContentUris.parse(mediaItem.uri.toString()),
                    ImageRotation.NORMAL
                )
                else -> error("Unexpected media type $mediaItem")
            }
            // The mapped frame goes through the executor's subscribe together with
            // EmptyResultSupplier.INSTANCE and IgnoreResult.INSTANCE, and the return value is
            // wrapped for the caller.
            ObservableBridge(mediaExecutor.subscribe(mapped, EmptyResultSupplier.INSTANCE, IgnoreResult.INSTANCE))
        } else {
            // Reached for every result other than WithSingleMediaItem. Nothing is thrown here, so
            // the caller receives NeverObservable.INSTANCE instead of an error.
            Logger.e("DefaultLensMediaProcessor", "Result.WithMediaItemsToPick can't be processed when LensesComponent.MediaPicker is disabled.")
            NeverObservable.INSTANCE
        }
    }

    // Scales the face's relative bounds to the image's pixel size.
    private fun MediaProcessor.Media.Image.Original.ByUri.mapFaces(
        face: MediaProcessor.Media.Image.Face
    ): FaceBounds {
        // Face values are treated as fractions of the image size. For a 1000x500 image, x=0.25,
        // y=0.1, width=0.5 and height=0.4 give left 250, top 50, width 500 and height 200.
        val imageWidth = width.toFloat()
        val imageHeight = height.toFloat()
        // left, top, width, height
        return FaceBounds(
            face.x * imageWidth,
            face.y * imageHeight,
            face.width * imageWidth,
            face.height * imageHeight
        )
    }
}

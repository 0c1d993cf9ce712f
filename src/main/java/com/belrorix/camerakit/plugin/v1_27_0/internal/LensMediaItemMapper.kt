package com.belrorix.camerakit.plugin.v1_27_0.internal

import com.belrorix.camerakit.MediaProcessor

internal class LensMediaItemMapper(
    private val lensesComponent: ComponentAccessor
) : Function<MediaProcessor.Input.Result, Publisher<out OutputFrame>> {

    /**
     * Only a single picked item can be mapped; any other result is logged and yields a publisher
     * that never emits.
     */
    override fun apply(inputResult: MediaProcessor.Input.Result): Publisher<out OutputFrame> {
        return if (inputResult is MediaProcessor.Input.Result.WithSingleMediaItem) {
            // A fresh upload id is drawn for every result and paired with the mapped frame.
            val uploadJobId = lensesComponent.uploaderRef.newRandomId()
            val pickedMediaItem = inputResult.item
            val mapped = when (val mediaItem = pickedMediaItem) {
                is MediaProcessor.Media.Image.Original.ByUri -> OriginalFrame(
                    resourceId = VersionedId.from(mediaItem.uri.toString()),
                    height = mediaItem.height,
                    width = mediaItem.width,
                    rotation = when (mediaItem.rotationDegrees) {
                        // Only exact 90, 180 and 270 map to a rotation; any other value, including
                        // negatives or 360, falls to NORMAL.
                        90 -> Rotation.ROTATED_90
                        180 -> Rotation.ROTATED_180
                        270 -> Rotation.ROTATED_270
                        else -> Rotation.NORMAL
                    }
                )
                is MediaProcessor.Media.Image.WithFace -> {
                    // A face image is accepted only when wrapping a ByUri original; any other
                    // image kind throws.
                    when (val image = mediaItem.image) {
                        is MediaProcessor.Media.Image.Original.ByUri -> WithFace(
                            resourceId = VersionedId.from(image.uri.toString()),
                            height = image.height,
                            width = image.width,
                            rotation = when (image.rotationDegrees) {
                                90 -> Rotation.ROTATED_90
                                180 -> Rotation.ROTATED_180
                                270 -> Rotation.ROTATED_270
                                else -> Rotation.NORMAL
                            },
                            faces = listOf(image.mapFaces(mediaItem.face))
                        )
                        else -> error("Unexpected media type $mediaItem")
                    }
                }
                is MediaProcessor.Media.Video.Original.ByUri -> ExternalVideo(
                    resourceId = VersionedId.from(mediaItem.uri.toString()),
                    rotation = Rotation.NORMAL
                )
                else -> error("Unexpected media type $mediaItem")
            }
            Observables.pair(uploadJobId, mapped)
        } else {
            Logger.e("DefaultLensMediaProcessor", "Result.WithMediaItemsToPick can't be processed when LensesComponent.MediaPicker is disabled.")
            // Downstream subscribers wait indefinitely instead of failing.
            NeverPublisher.INSTANCE
        }
    }

    // Scales the face's relative bounds to the image's pixel size.
    private fun MediaProcessor.Media.Image.Original.ByUri.mapFaces(
        face: MediaProcessor.Media.Image.Face
    ): FaceBounds {
        // The face fields are fractions of the image, e.g. x = 0.25 on a 1080-wide image gives
        // left = 270.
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

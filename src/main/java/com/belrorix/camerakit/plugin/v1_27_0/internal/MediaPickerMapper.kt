/*
 * Maps a media picker request to a picker state. Hide requests become ZeroResult. Trigger and show
 * requests choose a state type by the source's media filter. Each state carries the request id and
 * the preset images, and the images are only passed when the config uses presets.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal

internal class MediaPickerMapper(
    @Suppress("UNUSED_PARAMETER") private val interfaceProvider: PendingBuilder,
    private val config: FilterInfo,
) : q17<SourceInfo, BaseOptions> {

    override fun a(request: SourceInfo): BaseOptions {
        val presetMedias = if (config.usesPresets) {
            config.presetImages
        } else {
            emptyList()
        }
        // The cast runs before the request type is checked, so every request's source must be a
        // MediaPickerControl, hide requests included.
        val mediaFilter = (request.source as MediaPickerControl).mediaFilter
        return when (request) {
            is HideLens -> ZeroResult
            is Trigger,
            is Show -> {
                when (mediaFilter) {
                    MediaFilter.ALL_MEDIAS -> AllMediasState(request.id, presetMedias)
                    MediaFilter.IMAGES -> LensImages(request.id, presetMedias)
                    MediaFilter.IMAGES_WITH_FACES -> ImagesWithFaces(request.id, presetMedias)
                    MediaFilter.IMAGES_WITH_FACES_AND_VIDEOS -> ImagesWithFacesAndVideosPicker(
                        request.id,
                        presetMedias
                    )
                    MediaFilter.IMAGES_WITH_MULTIPLE_FACES -> ImagesWithMultipleFaces(request.id, presetMedias)
                    MediaFilter.VIDEOS -> PresetVideos(request.id, presetMedias)
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal

class MetaInfoLoader(
    private val jsonCodec: LensCache2,
    private val uriSource: FrameHolder<Uri>,
    private val metaFactory: NamedValue
) : q17<ResourceResolver2, LensContentInfo> {

    override fun a(resourceResolver: ResourceResolver2): LensContentInfo {
        // Any other Uri type fails this cast with a ClassCastException.
        val lensContentUri = uriSource.get() as NonEmptyUri
        val source = resourceResolver.stat(lensContentUri.path())
        val metaInfoPath = lensContentUri.path() + "/metainfo.json"
        val lastUpdatedTimestamp =
            if (resourceResolver.exists(metaInfoPath)) {
                // The stream is closed even if reading or parsing throws.
                resourceResolver.open(metaInfoPath).use {
                    @Suppress("UNCHECKED_CAST")
                    val metaInfo = jsonCodec.fetcher.fromJson(it, ResourceSources.mapType) as Map<String, Any>?
                    metaInfo?.get("updated_at_timestamp")?.toString()?.toLong() ?: source.lastModified
                }
            } else {
                source.lastModified
            }

        return LensContentInfo(
            id = source.id,
            localLastUpdatedTimestamp = lastUpdatedTimestamp,
            source = metaFactory
        )
    }
}

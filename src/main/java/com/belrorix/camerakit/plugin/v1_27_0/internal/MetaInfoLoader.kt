/*
 * Builds content info for a lens content uri: length comes from the resolver's stat, and update
 * time comes from metainfo.json when that file exists, else from the stat's modification time.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal

class MetaInfoLoader(
    private val jsonCodec: LensCache2,
    private val uriSource: FrameHolder,
    private val metaFactory: NamedValue
) : (ResourceResolver2) -> LensContentInfo {

    override fun invoke(resourceResolver: ResourceResolver2): LensContentInfo {
        // Any other uri type fails this cast with a ClassCastException.
        val lensContentUri = uriSource.uri as ContentUri
        val source = resourceResolver.stat(lensContentUri.asString())
        val metaInfoPath = lensContentUri.asString() + "/metainfo.json"
        val lastUpdatedTimestamp =
            if (resourceResolver.exists(metaInfoPath)) {
                // The stream closes after parsing; a null result or an absent updated_at_timestamp
                // falls back to lastModified, and a present value is parsed from its string form.
                resourceResolver.open(metaInfoPath).use {
                    @Suppress("UNCHECKED_CAST")
                    val metaInfo = jsonCodec.fetcher.fromJson(it, ResourceSources.mapType) as Map<String, Any>?
                    metaInfo?.get("updated_at_timestamp")?.toString()?.toLong() ?: source.lastModified
                }
            } else {
                source.lastModified
            }

        return LensContentInfo(source.length, lastUpdatedTimestamp, metaFactory)
    }
}

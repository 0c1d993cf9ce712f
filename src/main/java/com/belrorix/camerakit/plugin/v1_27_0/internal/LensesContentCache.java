package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;
import java.util.Set;

/**
 * Holds the lens content providers, each wrapped to cache its instance; closing releases the
 * content store.
 */
public final class LensesContentCache implements Closeable {
    public static final ConfigKey LENS_CACHE_CONTENT_RATIO;
    public InstanceProvider lensesCache;
    public InstanceProvider lensTagCache;
    public InstanceProvider lensMetadataCache;
    public InstanceProvider lensIconCache;
    public InstanceProvider lensContentCache;
    public InstanceProvider lensAssetCache;
    public InstanceProvider lensPreviewCache;
    public InstanceProvider lensThumbnailCache;
    public InstanceProvider lensOverlayCache;
    public InstanceProvider lensModelCache;
    public InstanceProvider lensTextureCache;
    public InstanceProvider lensManifestCache;
    public InstanceProvider lensSoundCache;
    public InstanceProvider lensFontCache;
    public InstanceProvider lensVideoCache;
    public InstanceProvider lensShaderCache;
    /**
     * Every provider built below receives this same instance as its component.
     */
    public final LensesContentCache component = this;
    public final Set lensIds;
    public final Callback2 ioExecutor;
    public final Long cacheBytes;

    static {
        // The ratio defaults to 0.75 as a float when no other value is configured.
        Class<Float> type = float.class;
        Float defaultValue = 0.75F;
        ConfigDefault entry = new ConfigDefault(defaultValue, type);
        entry.name = "CAMERA_KIT_LENS_CACHE_CONTENT_RATIO";
        LENS_CACHE_CONTENT_RATIO = new ConfigKey("CAMERA_KIT_LENS_CACHE_CONTENT_RATIO", entry);
    }

    public LensesContentCache(Callback2 ioExecutor, Long cacheBytes, Set lensIds) {
        this.lensIds = lensIds;
        this.ioExecutor = ioExecutor;
        this.cacheBytes = cacheBytes;
        // Runs last, so the providers are created only after all fields are set.
        initCaches();
    }

    /**
     * Only the content store is released here; the other caches are left as they are.
     */
    public final void releaseCaches() {
        TaggedLogger logger = TaggedLoggers.DEFAULT;
        logger.verbose("LensesContentComponent", "close");
        ((LensesContentStore) lensContentCache.get()).release();
        logger.verbose("LensesContentComponent", "closed");
    }

    // Each provider is wrapped so that it creates its instance only once.
    public final void initCaches() {
        // Each integer picks what a LensesContentProvider builds. The numbers 0 to 15 are each
        // used once and do not follow field order (sound is 0, asset is 2), so keep the pairs as
        // they are when reordering.
        InstanceProvider lensesProvider = new LensesContentProvider(component, 1);
        Object uninitialized = CachingProvider.UNINITIALIZED;
        // A provider is wrapped only if it is not already a CachingProvider, so no provider is
        // wrapped twice.
        lensesCache = !(lensesProvider instanceof CachingProvider) ? new CachingProvider(lensesProvider) : lensesProvider;
        InstanceProvider tagProvider = new LensesContentProvider(component, 3);
        lensTagCache = !(tagProvider instanceof CachingProvider) ? new CachingProvider(tagProvider) : tagProvider;
        InstanceProvider metadataProvider = new LensesContentProvider(component, 4);
        lensMetadataCache = !(metadataProvider instanceof CachingProvider) ? new CachingProvider(metadataProvider) : metadataProvider;
        InstanceProvider iconProvider = new LensesContentProvider(component, 5);
        lensIconCache = !(iconProvider instanceof CachingProvider) ? new CachingProvider(iconProvider) : iconProvider;
        InstanceProvider contentProvider = new LensesContentProvider(component, 6);
        lensContentCache = !(contentProvider instanceof CachingProvider) ? new CachingProvider(contentProvider) : contentProvider;
        InstanceProvider assetProvider = new LensesContentProvider(component, 2);
        lensAssetCache = !(assetProvider instanceof CachingProvider) ? new CachingProvider(assetProvider) : assetProvider;
        InstanceProvider previewProvider = new LensesContentProvider(component, 8);
        lensPreviewCache = !(previewProvider instanceof CachingProvider) ? new CachingProvider(previewProvider) : previewProvider;
        InstanceProvider thumbnailProvider = new LensesContentProvider(component, 7);
        lensThumbnailCache = !(thumbnailProvider instanceof CachingProvider) ? new CachingProvider(thumbnailProvider) : thumbnailProvider;
        InstanceProvider overlayProvider = new LensesContentProvider(component, 9);
        lensOverlayCache = !(overlayProvider instanceof CachingProvider) ? new CachingProvider(overlayProvider) : overlayProvider;
        InstanceProvider modelProvider = new LensesContentProvider(component, 10);
        lensModelCache = !(modelProvider instanceof CachingProvider) ? new CachingProvider(modelProvider) : modelProvider;
        InstanceProvider textureProvider = new LensesContentProvider(component, 11);
        lensTextureCache = !(textureProvider instanceof CachingProvider) ? new CachingProvider(textureProvider) : textureProvider;
        InstanceProvider manifestProvider = new LensesContentProvider(component, 12);
        lensManifestCache = !(manifestProvider instanceof CachingProvider) ? new CachingProvider(manifestProvider) : manifestProvider;
        InstanceProvider soundProvider = new LensesContentProvider(component, 0);
        lensSoundCache = !(soundProvider instanceof CachingProvider) ? new CachingProvider(soundProvider) : soundProvider;
        InstanceProvider fontProvider = new LensesContentProvider(component, 13);
        lensFontCache = !(fontProvider instanceof CachingProvider) ? new CachingProvider(fontProvider) : fontProvider;
        InstanceProvider videoProvider = new LensesContentProvider(component, 14);
        lensVideoCache = !(videoProvider instanceof CachingProvider) ? new CachingProvider(videoProvider) : videoProvider;
        InstanceProvider shaderProvider = new LensesContentProvider(component, 15);
        lensShaderCache = !(shaderProvider instanceof CachingProvider) ? new CachingProvider(shaderProvider) : shaderProvider;
    }

    @Override
    public final void close() {
        releaseCaches();
    }
}

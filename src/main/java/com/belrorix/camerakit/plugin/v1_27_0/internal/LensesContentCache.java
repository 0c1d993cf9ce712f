/*
 * Holds seventeen lazily built values for the lens content component. Each value comes from a
 * LensesContentComponentProvider given this object and an integer id, and each is wrapped in a
 * SynchronizedLazy. The constructor stores the parent component, byte budget and resolver set
 * before initCaches creates any provider. Closing disposes only the value behind lensContentCache
 * and leaves the other caches as they are. LENS_CACHE_CONTENT_RATIO is a dynamic configuration key
 * built once when the class loads.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;
import java.util.Set;

public final class LensesContentCache implements Closeable {
    public static final DynamicConfigurationKeyImpl LENS_CACHE_CONTENT_RATIO;
    public ValueProvider3 lensesCache;
    public ValueProvider3 lensTagCache;
    public ValueProvider3 lensMetadataCache;
    public ValueProvider3 lensIconCache;
    public ValueProvider3 lensContentCache;
    public ValueProvider3 lensAssetCache;
    public ValueProvider3 lensLoaderCache;
    public ValueProvider3 lensThumbnailCache;
    public ValueProvider3 lensOverlayCache;
    public ValueProvider3 lensModelCache;
    public ValueProvider3 lensTextureCache;
    public ValueProvider3 lensManifestCache;
    public ValueProvider3 lensSoundCache;
    public ValueProvider3 lensFontCache;
    public ValueProvider3 lensVideoCache;
    public ValueProvider3 lensShaderCache;
    public ValueProvider3 resourceResolverCache;
    /**
     * This is set by the field initialiser, which runs before the constructor body, so it is
     * already non-null when initCaches passes it to each provider.
     */
    public final LensesContentCache component = this;
    public final Set resourceResolvers;
    public final DefaultLensesComponent parentComponent;
    /**
     * Boxed Long stored exactly as given, with no range or null check here.
     */
    public final Long cacheBytes;

    static {
        Class<Float> type = float.class;
        Float defaultValue = 0.75F;
        // The delegate is built with 0.75 as its default value and float as its type, and its
        // qualifier is set before the key wraps it.
        ConfigKeyDelegate entry = new ConfigKeyDelegate(defaultValue, type);
        entry.qualifier = "CAMERA_KIT_LENS_CACHE_CONTENT_RATIO";
        LENS_CACHE_CONTENT_RATIO = new DynamicConfigurationKeyImpl("CAMERA_KIT_LENS_CACHE_CONTENT_RATIO", entry);
    }

    public LensesContentCache(DefaultLensesComponent parentComponent, Long cacheBytes, Set resourceResolvers) {
        this.resourceResolvers = resourceResolvers;
        this.parentComponent = parentComponent;
        this.cacheBytes = cacheBytes;
        // The providers are created here, but through their SynchronizedLazy wrappers nothing is
        // built until the first get on a cache.
        initCaches();
    }

    /**
     * Logs "close" and "closed" under the LensesContentComponent tag around the dispose, so if
     * dispose throws, the "closed" line is not written.
     */
    public final void releaseCaches() {
        LogDispatcher logger = AbuseMonitoringLogger.dispatcher;
        logger.verbose("LensesContentComponent", "close");
        ((DisposeOnClose) lensContentCache.get()).dispose();
        logger.verbose("LensesContentComponent", "closed");
    }

    // Each provider is wrapped so that it creates its instance only once.
    public final void initCaches() {
        // Each integer picks what a LensesContentProvider builds. The numbers 0 to 16 are each
        // used once and do not follow field order (sound is 0, tag is 2), so keep the pairs as
        // they are when reordering.
        ValueProvider3 lensesProvider = new LensesContentComponentProvider(component, 1);
        Object uninitialized = SynchronizedLazy.UNINITIALIZED;
        // A provider is wrapped only if it is not already a SynchronizedLazy, so no provider is
        // wrapped twice.
        lensesCache = !(lensesProvider instanceof SynchronizedLazy) ? new SynchronizedLazy(lensesProvider) : lensesProvider;
        ValueProvider3 tagProvider = new LensesContentComponentProvider(component, 2);
        lensTagCache = !(tagProvider instanceof SynchronizedLazy) ? new SynchronizedLazy(tagProvider) : tagProvider;
        ValueProvider3 metadataProvider = new LensesContentComponentProvider(component, 3);
        lensMetadataCache = !(metadataProvider instanceof SynchronizedLazy) ? new SynchronizedLazy(metadataProvider) : metadataProvider;
        ValueProvider3 iconProvider = new LensesContentComponentProvider(component, 4);
        lensIconCache = !(iconProvider instanceof SynchronizedLazy) ? new SynchronizedLazy(iconProvider) : iconProvider;
        ValueProvider3 contentProvider = new LensesContentComponentProvider(component, 6);
        lensContentCache = !(contentProvider instanceof SynchronizedLazy) ? new SynchronizedLazy(contentProvider) : contentProvider;
        ValueProvider3 assetProvider = new LensesContentComponentProvider(component, 5);
        lensAssetCache = !(assetProvider instanceof SynchronizedLazy) ? new SynchronizedLazy(assetProvider) : assetProvider;
        ValueProvider3 previewProvider = new LensesContentComponentProvider(component, 8);
        lensLoaderCache = !(previewProvider instanceof SynchronizedLazy) ? new SynchronizedLazy(previewProvider) : previewProvider;
        ValueProvider3 thumbnailProvider = new LensesContentComponentProvider(component, 7);
        lensThumbnailCache = !(thumbnailProvider instanceof SynchronizedLazy) ? new SynchronizedLazy(thumbnailProvider) : thumbnailProvider;
        ValueProvider3 overlayProvider = new LensesContentComponentProvider(component, 9);
        lensOverlayCache = !(overlayProvider instanceof SynchronizedLazy) ? new SynchronizedLazy(overlayProvider) : overlayProvider;
        ValueProvider3 modelProvider = new LensesContentComponentProvider(component, 10);
        lensModelCache = !(modelProvider instanceof SynchronizedLazy) ? new SynchronizedLazy(modelProvider) : modelProvider;
        ValueProvider3 textureProvider = new LensesContentComponentProvider(component, 11);
        lensTextureCache = !(textureProvider instanceof SynchronizedLazy) ? new SynchronizedLazy(textureProvider) : textureProvider;
        ValueProvider3 manifestProvider = new LensesContentComponentProvider(component, 12);
        lensManifestCache = !(manifestProvider instanceof SynchronizedLazy) ? new SynchronizedLazy(manifestProvider) : manifestProvider;
        ValueProvider3 soundProvider = new LensesContentComponentProvider(component, 0);
        lensSoundCache = !(soundProvider instanceof SynchronizedLazy) ? new SynchronizedLazy(soundProvider) : soundProvider;
        ValueProvider3 fontProvider = new LensesContentComponentProvider(component, 13);
        lensFontCache = !(fontProvider instanceof SynchronizedLazy) ? new SynchronizedLazy(fontProvider) : fontProvider;
        ValueProvider3 videoProvider = new LensesContentComponentProvider(component, 14);
        lensVideoCache = !(videoProvider instanceof SynchronizedLazy) ? new SynchronizedLazy(videoProvider) : videoProvider;
        ValueProvider3 shaderProvider = new LensesContentComponentProvider(component, 15);
        lensShaderCache = !(shaderProvider instanceof SynchronizedLazy) ? new SynchronizedLazy(shaderProvider) : shaderProvider;
        ValueProvider3 resolverProvider = new LensesContentComponentProvider(component, 16);
        resourceResolverCache = !(resolverProvider instanceof SynchronizedLazy) ? new SynchronizedLazy(resolverProvider) : resolverProvider;
    }

    /**
     * Lets try-with-resources release the content cache through releaseCaches.
     */
    @Override
    public final void close() {
        releaseCaches();
    }
}

/*
 * Chooses a platform typeface implementation once by SDK level and offers static helpers that
 * build typefaces from font files, font resources or provider requests. Results from the resource
 * and request paths go into a cache keyed by package name, resource id and style, which
 * getCachedTypeface reads. Provider requests first try a system font family by name and otherwise
 * fall back to TypefaceLoader, with FontCallbackAdapter passing the loader's results on to the
 * caller's FontCallback.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

public abstract class TypefaceCompat {

    public static final TypefaceCompatBase IMPL;
    public static final TypefaceCache CACHE;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        // Levels are checked from newest to oldest, and the first match wins. For example, SDK 27
        // gets Api26TypefaceImpl, while SDK 24 or 25 uses Api24TypefaceImpl only if isAvailable
        // returns true and the base implementation otherwise.
        if (sdkInt >= 29) {
            IMPL = new FontFamilyResolver();
        } else if (sdkInt >= 28) {
            IMPL = new TypefaceCreator();
        } else if (sdkInt >= 26) {
            IMPL = new Api26TypefaceImpl();
        } else if (sdkInt >= 24 && Api24TypefaceImpl.isAvailable()) {
            IMPL = new Api24TypefaceImpl();
        } else {
            IMPL = new BaseTypefaceImpl();
        }
        CACHE = new TypefaceCache(16);
    }

    public static Typeface createStyledTypeface(
            Context context,
            Typeface base,
            int style
    ) {
        // The context is only checked for null, not used to build the typeface.
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        return Typeface.create(base, style);
    }

    public static Typeface createFromFontInfo(
            Context context,
            CancellationSignal cancellationSignal,
            TypefaceLoader.FontEntry[] entries,
            int style
    ) {
        // Goes straight to the SDK-specific implementation, and the result is not cached.
        return IMPL.createFromFontFamily(context, cancellationSignal, entries, style);
    }

    public static Typeface createFromFontRequest(
            Context context,
            FontResources.FamilyEntry request,
            Resources resources,
            int id,
            int style,
            final ResourceFonts.FontCallback fontCallback,
            Handler handler,
            boolean isBlockingFetch
    ) {
        Typeface typeface;
        // Provider entries go through the system-family lookup and then the loader; any other
        // entry is cast to file entries and built by IMPL.
        if (request instanceof FontResources.ProviderEntry) {
            FontResources.ProviderEntry providerRequest = (FontResources.ProviderEntry) request;
            typeface = createFromSystemFamily(providerRequest.getSystemFontFamilyName());
            // A system family that resolves counts as loaded at once: the callback is notified
            // without the loader, and the method returns before the caching step.
            if (typeface != null) {
                if (fontCallback != null) {
                    fontCallback.notifyLoaded(typeface, handler);
                }
                return typeface;
            }
            // With isBlockingFetch, the entry's fetch strategy decides, and strategy 0 blocks.
            // Otherwise the call blocks only when no callback exists to receive a later result.
            final boolean isBlockingRequest = isBlockingFetch
                    ? providerRequest.getFetchStrategy() == 0
                    : (fontCallback == null);
            // The entry's timeout applies only in blocking-fetch mode; otherwise -1 is passed.
            final int timeout = isBlockingFetch
                    ? providerRequest.getTimeout()
                    : -1;
            final Handler bgHandler = ResourceFonts.FontCallback.resolveHandler(handler);

            // The adapter forwards loader results to fontCallback and skips delivery when it is
            // null.
            final FontCallbackAdapter bgCb = new FontCallbackAdapter(fontCallback);
            typeface = TypefaceLoader.loadFont(context, providerRequest.getRequest(), style, isBlockingRequest, timeout, bgHandler, bgCb);
        } else {
            typeface = IMPL.createFromFontInfo(context, (FontResources.FileEntries) request, resources, style);
            if (fontCallback != null) {
                if (typeface != null) {
                    fontCallback.notifyLoaded(typeface, handler);
                } else {
                    // When the file entries produce no typeface, the caller is told of the failure
                    // instead of receiving nothing.
                    fontCallback.notifyFailed(-3, handler);
                }
            }
        }
        // Only non-null results are cached, under the same key that getCachedTypeface builds.
        if (typeface != null) {
            CACHE.put(createCacheKey(resources, id, style), typeface);
        }
        return typeface;
    }

    public static Typeface createFromResourceFile(
            Context context,
            Resources resources,
            int id,
            String path,
            int style
    ) {
        // Unlike createFromFontInfo, this path caches any typeface it builds.
        Typeface typeface = IMPL.createFromResource(context, resources, id, path, style);
        if (typeface != null) {
            String key = createCacheKey(resources, id, style);
            CACHE.put(key, typeface);
        }
        return typeface;
    }

    public static String createCacheKey(final Resources resources, final int id, final int style) {
        // For example, a package named app, id 42 and style 1 give app-42-1;
        // getResourcePackageName throws Resources.NotFoundException for an unknown id.
        return resources.getResourcePackageName(id)
                + '-' + id + '-' + style;
    }

    public static Typeface getCachedTypeface(Resources resources, int id, int style) {
        return (Typeface) CACHE.get(createCacheKey(resources, id, style));
    }

    public static Typeface createFromSystemFamily(String family) {
        // Null or empty names return null before Typeface.create is called.
        if (family == null || family.isEmpty()) return null;
        final Typeface providerTypeface = Typeface.create(family, Typeface.NORMAL);
        final Typeface systemDefault = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        // An unknown family name resolves to the default typeface, so a result equal to the
        // default NORMAL typeface counts as not found. A family that really is the default is
        // refused for the same reason.
        if (providerTypeface == null || providerTypeface.equals(systemDefault)) {
            return null;
        }
        return providerTypeface;
    }

    /**
     * Adapts TypefaceLoader's callback to a ResourceFonts.FontCallback, calling onFailed or
     * onLoaded directly with no handler and doing nothing when the wrapped callback is null.
     */
    public static class FontCallbackAdapter extends TypefaceLoader.LoaderCallback {
        public ResourceFonts.FontCallback callback;

        public FontCallbackAdapter(ResourceFonts.FontCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onFontRequestFailed(int errorCode) {
            if (callback != null) callback.onFailed(errorCode);
        }

        @Override
        public void onFontLoaded(Typeface typeface) {
            if (callback != null) callback.onLoaded(typeface);
        }
    }
}

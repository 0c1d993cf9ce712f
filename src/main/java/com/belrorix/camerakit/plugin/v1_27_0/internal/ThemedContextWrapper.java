/*
 * Context wrapper that swaps in wrapped Resources and, when tinting is enabled, a private Theme
 * copied from the base context. wrap() returns the context unchanged when no wrapper is needed.
 * Otherwise it reuses a cached wrapper for the same base context or creates and caches a new one,
 * holding wrappers only through weak references in a list guarded by CACHE_LOCK.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ThemedContextWrapper extends ContextWrapper {

    /**
     * Guards every read and write of wrapperCache in wrap().
     */
    public static final Object CACHE_LOCK = new Object();
    /**
     * Created on the first wrap call that needs a wrapper; weak references let wrappers be
     * collected when nothing else holds them.
     */
    public static ArrayList<WeakReference<ThemedContextWrapper>> wrapperCache;

    public final Resources wrappedResources;
    public final Resources.Theme wrappedTheme;

    public ThemedContextWrapper(Context base) {
        super(base);
        if (TintingResources.isEnabled()) {
            wrappedResources = new TintingResources(this, base.getResources());
            // The new theme takes a copy of the base theme's attributes at construction time.
            wrappedTheme = wrappedResources.newTheme();
            wrappedTheme.setTo(base.getTheme());
        } else {
            wrappedResources = new WeakContextResources(this, base.getResources());
            // A null theme means setTheme and getTheme fall back to ContextWrapper.
            wrappedTheme = null;
        }
    }

    public static boolean needsWrapper(Context context) {
        // Avoids wrapping twice: contexts that are already wrappers, or whose resources are
        // already one of the two wrapped kinds, are returned as they are.
        return !(context instanceof ThemedContextWrapper) &&
                !(context.getResources() instanceof WeakContextResources) &&
                !(context.getResources() instanceof TintingResources) &&
                TintingResources.isEnabled();
    }

    public static Context wrap(Context context) {
        if (!needsWrapper(context)) {
            return context;
        }

        synchronized (CACHE_LOCK) {
            if (wrapperCache == null) {
                wrapperCache = new ArrayList<WeakReference<ThemedContextWrapper>>();
            } else {
                // Drop references whose wrappers were collected.
                for (int i = wrapperCache.size() - 1; i >= 0; i--) {
                    final WeakReference<ThemedContextWrapper> ref = wrapperCache.get(i);
                    if (ref == null || ref.get() == null) {
                        wrapperCache.remove(i);
                    }
                }
                for (int i = wrapperCache.size() - 1; i >= 0; i--) {
                    final WeakReference<ThemedContextWrapper> ref = wrapperCache.get(i);
                    final ThemedContextWrapper wrapper = ref != null ? ref.get() : null;
                    // Matches the base context by identity, not equals, and returns the newest
                    // matching wrapper first.
                    if (wrapper != null && wrapper.getBaseContext() == context) {
                        return wrapper;
                    }
                }
            }
            ThemedContextWrapper wrapper = new ThemedContextWrapper(context);
            // Adding while still holding the lock stops concurrent calls for the same context from
            // creating two wrappers.
            wrapperCache.add(new WeakReference<ThemedContextWrapper>(wrapper));
            return wrapper;
        }
    }

    @Override
    public AssetManager getAssets() {
        return wrappedResources.getAssets();
    }

    @Override
    public Resources getResources() {
        return wrappedResources;
    }

    @Override
    public void setTheme(int resid) {
        if (wrappedTheme == null) {
            super.setTheme(resid);
        } else {
            // With a private theme, the style is applied on top of it, with force set to true so
            // it overrides attributes already set.
            wrappedTheme.applyStyle(resid, true);
        }
    }

    @Override
    public Resources.Theme getTheme() {
        return wrappedTheme == null ? super.getTheme() : wrappedTheme;
    }

}

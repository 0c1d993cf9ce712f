/*
 * Resources wrapper that reports each loaded drawable to DrawableTintManager along with its
 * Context, holding that Context only weakly so the wrapper does not keep it reachable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public class WeakContextResources extends ResourcesWrapper {
    public final WeakReference contextRef;

    public WeakContextResources(Context context, Resources resources) {
        super(resources);
        this.contextRef = new WeakReference(context);
    }

    @Override
    public Drawable getDrawable(int id) {
        Drawable drawable = super.getDrawable(id);
        Context context = (Context) contextRef.get();

        // When the Context has been collected or no drawable was found, the drawable is returned
        // without notifying the tint manager.
        if (drawable != null && context != null) {
            DrawableTintManager.get().onDrawableLoaded(context, id, drawable);
        }

        return drawable;
    }
}

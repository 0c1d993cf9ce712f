/*
 * Stateless mapper that takes a ViewGroup and returns its descendant with the lenses gesture view
 * id.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;
import android.view.ViewGroup;

import com.belrorix.camerakit.R;

public final class GestureViewFinder implements ValueMapper2 {

    public static final GestureViewFinder INSTANCE = new GestureViewFinder();

    @Override
    public final Object apply(Object obj) {
        // Anything other than a ViewGroup fails this cast, and findViewById returns null when no
        // such view exists.
        View view = (ViewGroup) obj;
        Preconditions5.checkParameter(view, "it");
        return view.findViewById(R.id.camerakit_lenses_gesture_view);
    }
}

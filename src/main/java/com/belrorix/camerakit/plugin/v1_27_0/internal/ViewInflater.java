package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates layouts off the main thread: the view is only created (with layout params from the
 * parent), never attached, so it can run on any thread; attaching is left to the caller.
 */
public final class ViewInflater {
    public final LayoutInflater inflater;

    public ViewInflater(LayoutInflater inflater) {
        Preconditions5.checkNotNullParameter(inflater, "inflater");
        this.inflater = inflater;
    }

    public final View inflate(int layoutId, ViewGroup parent) {
        return this.inflater.inflate(layoutId, parent, false);
    }
}

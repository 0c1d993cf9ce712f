package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

/** An {@link ApplicableContext} of the preview kind, named by its list of strings. */
public abstract class PreviewBase extends ApplicableContext {
    public PreviewBase(List names, int flags) {
        super(names, flags);
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

/** An {@link ApplicableContext} covering a group of lens contexts, named by its list of strings. */
public abstract class LensGroup extends ApplicableContext {
    public LensGroup(List names, int flags) {
        super(names, flags);
    }
}

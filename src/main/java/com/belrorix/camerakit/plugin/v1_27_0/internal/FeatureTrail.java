package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * The feature a piece of work is done for, with the breadcrumbs that lead to the work.
 */
public final class FeatureTrail implements Serializable {
    public final ProjectFeature feature;
    public final List breadcrumbs;
    public final Set features;

    public FeatureTrail(ProjectFeature feature, List breadcrumbs, Set features) {
        this.feature = feature;
        this.breadcrumbs = breadcrumbs;
        this.features = features;
    }

    @Override
    public final String toString() {
        return this.feature.name + ":" + android.text.TextUtils.join(".", this.breadcrumbs);
    }
}

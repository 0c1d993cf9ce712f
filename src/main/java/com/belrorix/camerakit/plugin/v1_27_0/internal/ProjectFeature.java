/*
 * Identifies a feature by a non-null name and the Project it belongs to, and can start a
 * FeatureTrail from it. Equality needs names equal by value and the very same Project object, and
 * the hash mixes both.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public abstract class ProjectFeature implements Serializable {
    public final String name;
    public final Project project;

    public ProjectFeature(String name, Project project) {
        Preconditions3.checkNotNullParameter(name, "name");
        Preconditions3.checkNotNullParameter(project, "project");
        this.name = name;
        this.project = project;
    }

    public final FeatureTrail withBreadcrumb(String tag) {
        Preconditions3.checkNotNullParameter(tag, "tag");
        Preconditions3.checkNotNullParameter(this, "feature");
        Preconditions3.checkNotNullParameter(tag, "breadcrumb");
        // The new trail starts with only this tag and an empty feature set.
        List breadcrumbs = ArrayUtilsKt.toSingletonList(tag);
        Set features = SetsKt2.emptySet();
        return new FeatureTrail(this, breadcrumbs, features);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ProjectFeature)) {
            return false;
        }
        ProjectFeature projectFeature = (ProjectFeature)object;
        if (!Preconditions3.areEqual(this.name, projectFeature.name)) {
            return false;
        }
        return this.project == projectFeature.project;
    }

    @Override
    public final int hashCode() {
        // With name "a" (hash 97) this gives 3007 plus the project's hash, and the same Project
        // object always adds the same hash, which keeps it consistent with equals.
        int n2 = this.name.hashCode() * 31;
        return n2 + this.project.hashCode();
    }

    /**
     * defaultsMask is ignored, so this acts like the two-argument constructor.
     */
    public ProjectFeature(String name, Project project, int defaultsMask) {
        this(name, project);
    }
}

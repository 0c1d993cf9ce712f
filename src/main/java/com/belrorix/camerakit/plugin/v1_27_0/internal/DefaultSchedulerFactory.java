/*
 * Declares a project feature named "DefaultSchedulers" for a given project.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultSchedulerFactory extends ProjectFeature {
    public DefaultSchedulerFactory(Project project) {
        super("DefaultSchedulers", project, 0);
    }
}

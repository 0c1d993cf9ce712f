/*
 * Shared ProjectFeature instance under the name "timber", built with a Project constant and 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TimberLogger extends ProjectFeature {
    public static final TimberLogger INSTANCE = new TimberLogger();

    public TimberLogger() {
        super("timber", Project.HERMOSA_SOFTWARE, 0);
    }
}

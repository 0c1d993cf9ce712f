/*
 * Holds one Android resource id, assigned once in a static initializer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ResourceIds {
    // Android resource id
    public static final int resourceId;

    static {
        resourceId = 2130837543;
    }
}

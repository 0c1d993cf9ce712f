/*
 * Describes a feature by its name, its type and a set of capabilities.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.EnumSet;

public interface LensFeature {

    String getName();

    ConfigKeyDelegate getType();

    EnumSet getCapabilities();

}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A declaration container backed by a Java class.
 */
public interface ClassOwner extends Reflection {

    Class getJClass();
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * What ObjectFactory2 makes; it declares no members.
 */
public final class FactoryProduct {
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Marks the value maps of protocol enums (their internalValueMap) and the listeners that take
 * errors; it declares no members.
 */
public interface ErrorListener {
}

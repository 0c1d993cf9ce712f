/*
 * Declares an empty abstract subtype of CarrierBase that adds no members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BaseCarrier extends CarrierBase {
}

/*
 * Abstract message base that adds nothing to BaseMessage10; subclasses get its behaviour
 * unchanged.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class LensMessageBase extends BaseMessage10 {
}

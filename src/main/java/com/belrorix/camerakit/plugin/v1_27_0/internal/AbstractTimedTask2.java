/*
 * Declares an abstract subtype of TimedTaskBase that adds no members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractTimedTask2 extends TimedTaskBase {
}

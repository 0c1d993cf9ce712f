/*
 * Declares an abstract subtype of OperatorBase that adds no members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractBase11 extends OperatorBase {
}

/*
 * Declares an abstract class that adds no members to what it inherits.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractFlowBase extends df1 {
}

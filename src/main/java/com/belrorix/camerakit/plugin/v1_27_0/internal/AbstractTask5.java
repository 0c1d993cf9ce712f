/*
 * Declares another abstract BaseMessage10 subtype with no added members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractTask5 extends BaseMessage10 {
}

/*
 * Abstract class with no members; it holds no state and defines no behavior.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class MessageMethodSwitchMap4 {
}

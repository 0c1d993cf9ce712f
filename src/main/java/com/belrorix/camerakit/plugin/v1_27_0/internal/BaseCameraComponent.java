/*
 * Abstract BaseMessage subtype with no members; it only narrows the type.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BaseCameraComponent extends BaseMessage {
}

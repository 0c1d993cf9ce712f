/*
 * Abstract subtype of BaseMessage10 that adds no fields or methods.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BaseEventMessage2 extends BaseMessage10 {
}

/*
 * Abstract BaseMessage10 subtype that adds no fields or methods.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BaseConnectableSource extends BaseMessage10 {
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Adds nothing to BaseMessage10 and exists only as a separate type.
 */
public abstract class AbstractMessageLiteBuilder extends BaseMessage10 {

}

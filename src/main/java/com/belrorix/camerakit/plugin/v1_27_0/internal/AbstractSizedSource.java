package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Declares no members beyond what it inherits from BaseMessage10.
 */
public abstract class AbstractSizedSource extends BaseMessage10 {
}

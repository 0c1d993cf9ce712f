package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Declares no members and only extends BaseMessage10.
 */
public abstract class BaseCompletableSource extends BaseMessage10 {
}

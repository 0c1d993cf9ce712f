package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Declares no members and only extends GeneratedMessage.
 */
public abstract class BaseCompletableSource extends GeneratedMessage {
}

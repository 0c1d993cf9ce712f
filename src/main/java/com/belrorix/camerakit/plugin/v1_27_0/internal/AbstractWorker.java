package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Empty subclass of BaseMessage10 with no members of its own.
 */
public abstract class AbstractWorker extends BaseMessage10 {
}

/*
 * Abstract subclass of BaseMessage10 with no members of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class FrameSourceBase extends BaseMessage10 {
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Empty abstract subtype of GeneratedMessage with no members of its own.
 */
public abstract class BaseRecord extends GeneratedMessage {

}

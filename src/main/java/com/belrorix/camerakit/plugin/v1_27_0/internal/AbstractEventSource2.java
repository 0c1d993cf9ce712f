/*
 * Abstract type that adds nothing to MessageBase except a distinct type.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractEventSource2 extends MessageBase {
}

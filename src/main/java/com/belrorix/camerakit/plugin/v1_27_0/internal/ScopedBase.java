/*
 * Declares an empty abstract subclass of MessageBase with no added members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ScopedBase extends MessageBase {
}

/*
 * Abstract base that only extends MessageBase and declares nothing further.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BaseStateRecord extends MessageBase {
}

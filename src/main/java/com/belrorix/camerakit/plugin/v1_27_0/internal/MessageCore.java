/*
 * Abstract base type that declares no fields or methods of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class MessageCore {
}

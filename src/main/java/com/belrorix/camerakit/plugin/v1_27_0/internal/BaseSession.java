/*
 * Abstract class with no members, used only as a common supertype.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BaseSession {
}

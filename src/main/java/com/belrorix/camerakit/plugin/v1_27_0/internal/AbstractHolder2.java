/*
 * Abstract class with no members, usable only as a distinct type.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractHolder2 {
}

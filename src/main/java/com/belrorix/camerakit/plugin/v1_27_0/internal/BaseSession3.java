/*
 * Abstract BaseMessage10 subtype that adds no members of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BaseSession3 extends BaseMessage10 {
}

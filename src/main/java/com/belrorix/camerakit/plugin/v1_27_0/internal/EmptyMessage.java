/*
 * Declares an abstract message type that adds nothing to BaseMessage10.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class EmptyMessage extends BaseMessage10 {}

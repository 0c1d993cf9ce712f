/*
 * Abstract BaseMessage10 subclass with no fields or methods of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractSnapshot extends BaseMessage10 {}

/*
 * Abstract subtype of BaseMessage10 that declares nothing of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractStreamHandler extends BaseMessage10 {}

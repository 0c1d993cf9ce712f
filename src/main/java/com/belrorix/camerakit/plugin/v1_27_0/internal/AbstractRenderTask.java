/*
 * Empty abstract subclass of BaseMessage10 that adds no state or behaviour.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractRenderTask extends BaseMessage10 {}

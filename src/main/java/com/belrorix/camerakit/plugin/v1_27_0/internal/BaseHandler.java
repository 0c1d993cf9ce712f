package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Adds no members to BaseMessage10; everything comes from it.
 */
public abstract class BaseHandler extends BaseMessage10 {
}

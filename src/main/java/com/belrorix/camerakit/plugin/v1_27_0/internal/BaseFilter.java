/*
 * Abstract base type that adds nothing beyond what BaseMessage10 already supplies.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BaseFilter extends BaseMessage10 {}

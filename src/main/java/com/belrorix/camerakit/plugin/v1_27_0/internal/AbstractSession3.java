/*
 * Abstract, empty subtype of BaseMessage10 that adds no members or behavior.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractSession3 extends BaseMessage10 {}

/*
 * Empty abstract class that adds nothing to what it inherits from BaseMessage10.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractSession2 extends BaseMessage10 {}

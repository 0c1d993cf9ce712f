/*
 * Gives response messages an abstract BaseMessage10 supertype that declares no members of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractResponse2
    extends
    BaseMessage10 {}

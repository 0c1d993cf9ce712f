/*
 * Abstract event subtype of BaseMessage10 that declares no members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BaseEventA extends BaseMessage10 {}

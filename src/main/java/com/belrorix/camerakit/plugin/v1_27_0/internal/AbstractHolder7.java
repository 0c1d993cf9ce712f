/*
 * Declares an empty abstract base class with no members or behaviour.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractHolder7 {}

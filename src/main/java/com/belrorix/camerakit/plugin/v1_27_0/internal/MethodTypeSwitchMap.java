/*
 * Empty abstract class that declares no fields, methods or constructors.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class MethodTypeSwitchMap {}

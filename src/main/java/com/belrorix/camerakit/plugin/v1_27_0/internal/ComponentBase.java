/*
 * Abstract base class with no members; subclasses supply all state and behavior.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ComponentBase {}

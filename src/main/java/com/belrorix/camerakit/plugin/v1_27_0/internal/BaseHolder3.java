/*
 * Empty abstract base type with no members, fields or behavior of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BaseHolder3 {}

/*
 * Declares an empty final class with no members or behavior.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class Placeholder2 {}

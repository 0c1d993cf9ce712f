/*
 * Final class that declares no fields or methods.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class Placeholder6 {}

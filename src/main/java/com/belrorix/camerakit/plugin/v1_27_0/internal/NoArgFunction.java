package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A function of no arguments: Function02 (the Kotlin runtime's Function0).
 */
public interface NoArgFunction extends Function02 {
}

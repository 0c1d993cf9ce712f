/*
 * Empty marker interface with no methods; implementing it adds no behavior.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface NoOpCallback4 {}

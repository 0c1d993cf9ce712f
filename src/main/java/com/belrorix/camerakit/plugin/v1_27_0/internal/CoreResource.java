/*
 * Interface extending Supplier2 that adds no members of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface CoreResource extends Supplier2 {}

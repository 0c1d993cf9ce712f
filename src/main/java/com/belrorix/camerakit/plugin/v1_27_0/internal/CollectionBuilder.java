package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Base of the builders of immutable collections.
 */
public abstract class CollectionBuilder {
}

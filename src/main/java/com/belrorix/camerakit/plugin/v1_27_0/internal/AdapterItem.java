package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * An item of a list adapter: a StaticItem, the same as any item of its class, or a KeyedItem,
 * told apart by its key.
 */
public interface AdapterItem {
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * An adapter item told apart from others by its key.
 */
public interface KeyedItem extends AdapterItem {

    Object key();
}

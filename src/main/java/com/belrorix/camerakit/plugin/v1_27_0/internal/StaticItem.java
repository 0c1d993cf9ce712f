package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * An adapter item that stands for the same thing as any other item of its class.
 */
public interface StaticItem extends AdapterItem {
}

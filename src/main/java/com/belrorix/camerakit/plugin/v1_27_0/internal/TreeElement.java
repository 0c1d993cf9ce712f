package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Base of the nodes of a parsed JSON tree.
 */
public abstract class TreeElement {
}

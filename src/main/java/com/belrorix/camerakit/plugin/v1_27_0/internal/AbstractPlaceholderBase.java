/*
 * Empty abstract base class whose only constructor is public and takes no arguments.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractPlaceholderBase {
    public AbstractPlaceholderBase() {
    }
}

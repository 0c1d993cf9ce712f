/*
 * Abstract base whose subclasses supply a set of keys through getKeys; both constructors do
 * nothing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Set;

public abstract class FeatureSetProvider {
    // The int parameter is ignored.
    public FeatureSetProvider(int marker) {
        this();
    }

    public FeatureSetProvider() {}

    public abstract Set getKeys();
}

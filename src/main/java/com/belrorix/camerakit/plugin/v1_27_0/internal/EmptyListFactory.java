/*
 * Zero-argument function whose invoke returns Collections.emptyList(), the shared immutable empty
 * list.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyListFactory extends Lambda implements Function02 {
    public EmptyListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return java.util.Collections.emptyList();
    }
}

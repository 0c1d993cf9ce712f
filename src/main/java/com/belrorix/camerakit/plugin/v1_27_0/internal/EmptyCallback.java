/*
 * Zero-argument function whose invoke returns the shared EmptyStateSource.instance each time.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyCallback extends Lambda implements Function02 {
    public EmptyCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return EmptyStateSource.instance;
    }
}

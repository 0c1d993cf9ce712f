package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A single-value source that can hand out the equivalent multi-value flow, so operators can fuse
 * with it.
 */
public interface FlowableFactory {
    Source createFlowable();
}

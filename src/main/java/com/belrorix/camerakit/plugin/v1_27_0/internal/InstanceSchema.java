package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Creates new empty, mutable messages from a default instance.
 */
public class InstanceSchema {
    public Object newInstance(Object defaultInstance) {
        return ((BaseMessage10) defaultInstance).newMutableInstance();
    }
}

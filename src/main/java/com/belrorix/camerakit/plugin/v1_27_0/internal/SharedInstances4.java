package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class SharedInstances4 {
    public static final SharedComponent primary = new SharedComponent();
    public static final EmptyIterable secondary = new EmptyIterable();
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NoopListener implements Marker9 {
    public static final NoopListener INSTANCE = new NoopListener();

}

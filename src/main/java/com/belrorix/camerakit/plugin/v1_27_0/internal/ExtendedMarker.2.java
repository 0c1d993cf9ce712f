package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ExtendedMarker extends EmptyMarker3 {
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface Lifecycle2 extends HintProvider, Disposable2 {
    void close2();

    boolean isActive(UriRequest2 uriRequest2);
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface Lifecycle2 extends HintProvider, Disposable2 {
    void close2();

    boolean isActive(UriRequest2 uriRequest2);

    /** Takes the lens requests this handler answers. */
    Sink2 getSink();

    /** The answers (ErrorResult) to the requests taken. */
    Observable2 getResponses();
}

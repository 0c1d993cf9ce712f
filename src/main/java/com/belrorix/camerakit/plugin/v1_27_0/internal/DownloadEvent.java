/*
 * Abstract event that exposes a ContentDescriptor source and a NetworkType sink; both constructors
 * reach super(0).
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class DownloadEvent extends AbstractRetryHelper {

    public DownloadEvent() {
        super(0);
    }

    /**
     * The int argument is ignored.
     */
    public DownloadEvent(int i) {
        this();
    }

    public abstract ContentDescriptor getSource();

    public abstract NetworkType getSink();

}

/*
 * Builder whose starting message is UrlChecksum's default instance, passed to MessageBuilder2.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of UrlChecksum messages.
 */
public final class UrlChecksumBuilder extends MessageBuilder2 {
    public UrlChecksumBuilder() {
        super(UrlChecksum.getDefaultInstance());
    }
}

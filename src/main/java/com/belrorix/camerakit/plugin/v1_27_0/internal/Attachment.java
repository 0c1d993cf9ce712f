package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A part the lenses component starts with its processor: the attachable wrapped in
 * ComponentWrapper, or NoOpAttachment when the part is switched off.
 */
public interface Attachment extends TrackSource {
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Internal helper class holding data required to decode and encode a sample stream from a
 * {@link TrackFormat}.
 */
public final class AudioCodecHandler {

  public final TrackFormat format;

  public final SampleIndex decoder;

  public final ExtractorOutput encoder;

  public final HeaderSniffer trueHdState;

  public int sequence;

  public AudioCodecHandler(
          TrackFormat format, SampleIndex decoder, ExtractorOutput encoder) {
    this.format = format;
    this.decoder = decoder;
    this.encoder = encoder;
    // trueHdState exists only for audio/true-hd formats; for every other MIME type it is null.
    this.trueHdState = "audio/true-hd".equals(format.format.sampleMimeType) ? new HeaderSniffer() : null;
  }
}

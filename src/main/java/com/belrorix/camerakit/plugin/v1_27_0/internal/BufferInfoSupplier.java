package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaCodec;

import com.google.common.base.Supplier;

/**
 * Holds an encoder and its buffer info, and supplies the buffer info.
 */
public final class BufferInfoSupplier
implements Supplier {
  public final MediaEncoder encoder;
  public final MediaCodec.BufferInfo bufferInfo;

  public BufferInfoSupplier(MediaEncoder encoder, MediaCodec.BufferInfo bufferInfo) {
    this.encoder = encoder;
    this.bufferInfo = bufferInfo;
  }

  @Override
  public Object get() {
    return bufferInfo;
  }
}

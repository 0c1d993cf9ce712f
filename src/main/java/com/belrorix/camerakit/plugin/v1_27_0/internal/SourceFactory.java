package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Provides a factory to create a {@link ExtractorHolder}.
 */
public interface SourceFactory {

      /**
       * Implementations decide whether each call returns a new holder or a shared one.
       */
      ExtractorHolder create();
}

// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk.listener;

/** Gives the core the file of recorded metadata to play back. */
public interface MetadataPlaybackDelegate {
    String provideMetadataFilePath();
}

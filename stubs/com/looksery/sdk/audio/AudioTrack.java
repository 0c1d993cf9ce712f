// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk.audio;

/** One audio track that the core plays for a lens. */
public interface AudioTrack {
}

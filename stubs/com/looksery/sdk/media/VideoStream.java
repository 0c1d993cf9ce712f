// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk.media;

/** One video stream that the core reads frames from. */
public interface VideoStream {
}

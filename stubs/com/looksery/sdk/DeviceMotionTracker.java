// Stand-in for the native lens renderer library (com.looksery.sdk), which is not available here.
package com.looksery.sdk;

/** Tracks the device's motion for the lenses. */
public interface DeviceMotionTracker {
}

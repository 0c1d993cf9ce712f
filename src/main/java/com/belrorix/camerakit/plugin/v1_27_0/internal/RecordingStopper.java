package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A part of a recording that must be stopped after the recording's output is closed.
 */
public interface RecordingStopper {
}

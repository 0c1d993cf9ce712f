package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * What a path points at: a regular file, a directory, or nothing that can be read.
 */
public enum FileEntryType {
    REGULAR,
    DIRECTORY,
    UNAVAILABLE
}

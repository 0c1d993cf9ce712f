/*
 * Classifies an entry as regular, a directory, or unavailable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum EntryKind {
    REGULAR,
    DIRECTORY,
    UNAVAILABLE
}

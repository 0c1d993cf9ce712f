/*
 * Exception carrying a file, an optional second file and a reason, with the file checked non-null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.File;

public final class FileSource extends FileIOException {
    public FileSource(File file, File otherFile, String reason, int mask, DefaultArgsMarker marker) {
        // Defaults by mask: bit 2 nulls otherFile and bit 4 nulls reason, so a mask of 6 keeps
        // only the file.
        this(file, (mask & 2) != 0 ? null : otherFile, (mask & 4) != 0 ? null : reason);
    }

    public FileSource(File file, File otherFile, String reason) {
        super(file, otherFile, reason);
        Preconditions3.checkNotNullParameter(file, "file");
    }
}

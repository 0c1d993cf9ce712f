/*
 * Rejects a null file at construction; the file is not stored.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.File;

public final class FileSource2 {
    public FileSource2(File file) {
        if (file == null) {
            throw new NullPointerException("file == null");
        }
    }
}

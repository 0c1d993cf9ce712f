/*
 * Abstract IOException that keeps a source file, a target file and a reason, with its message
 * built by FileDescriptions.describe from all three.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.File;
import java.io.IOException;

public abstract class FileIOException extends IOException {
    public final File sourceFile;
    public final File targetFile;
    public final String reason;

    public FileIOException(File file, File targetFile, String reason) {
        super(FileDescriptions.describe(file, targetFile, reason));
        Preconditions3.checkNotNull(file, "file");
        this.sourceFile = file;
        this.targetFile = targetFile;
        this.reason = reason;
    }
}

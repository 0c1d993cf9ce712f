package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.File;

import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;

/**
 * Walks a file tree with the Kotlin standard library.
 */
public abstract class FileWalkUtils {

    /**
     * Visits every file and directory under file, each directory after its contents.
     */
    public static FileTreeWalk walkBottomUp(File file) {
        return FilesKt.walkBottomUp(file);
    }
}

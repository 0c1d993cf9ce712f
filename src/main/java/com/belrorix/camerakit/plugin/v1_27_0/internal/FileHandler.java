package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.File;

/**
 * Called for a directory of a file tree walk; the result decides whether the walk enters it.
 */
public interface FileHandler {
    Object apply(File file);
}

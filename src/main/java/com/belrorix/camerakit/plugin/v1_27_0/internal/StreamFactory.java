/*
 * Names a stream transform and wraps an output or input stream in it. Either wrapping call may
 * throw IOException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface StreamFactory {
    String getName();

    OutputStream openOutputStream(ChunkedOutputStream chunkedOutputStream) throws IOException;

    InputStream openInputStream(InputStream messageInputStream) throws IOException;
}

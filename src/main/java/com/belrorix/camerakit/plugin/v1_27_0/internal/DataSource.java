/*
 * Contract for a seekable source that exposes a Buffer2 and a read that may throw IOException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public interface DataSource {
    Buffer2 getSource();
    long read(ChangeMarker marker) throws IOException;
    void seek(long position);
}

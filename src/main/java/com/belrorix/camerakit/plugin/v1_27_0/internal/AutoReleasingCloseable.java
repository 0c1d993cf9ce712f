/*
 * Pairs a Closeable with a ResourceCleaner: close() closes the resource and clears the cleaner's
 * resource field, while finalize() calls the cleaner's clean().
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;
import java.io.IOException;

public final class AutoReleasingCloseable implements Closeable {
    public final Closeable resource;
    public final ResourceCleaner releaser;

    public AutoReleasingCloseable(Closeable resource, ResourceCleaner releaser) {
        this.resource = resource;
        this.releaser = releaser;
    }

    @Override
    public final void close() throws IOException {
        this.resource.close();
        // If resource.close() throws, this line is skipped and the field stays set.
        this.releaser.resource = null;
    }

    @Override
    public final void finalize() {
        this.releaser.clean();
    }
}

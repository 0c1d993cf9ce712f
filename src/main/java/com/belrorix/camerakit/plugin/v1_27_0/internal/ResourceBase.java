package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.InputStream;

/**
 * A resolver that forwards lookups to the one it wraps; subclasses decide what restore and dispose do.
 */
public abstract class ResourceBase implements ResourceResolver2 {
    public final ResourceResolver2 handle;

    public ResourceBase(ResourceResolver2 handle) {
        this.handle = handle;
    }

    public abstract void restore();

    @Override
    public FileStat stat(String uri) {
        return this.handle.stat(uri);
    }

    @Override
    public boolean exists(String uri) {
        return this.handle.exists(uri);
    }

    @Override
    public InputStream open(String uri) {
        return this.handle.open(uri);
    }

    @Override
    public boolean isDisposed() {
        return this.handle.isDisposed();
    }
}

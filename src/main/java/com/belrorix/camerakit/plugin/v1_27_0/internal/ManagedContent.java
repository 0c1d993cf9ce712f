package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Content the resource manager keeps open for one uri: the shared, ref-counted handle to it, and
 * where the content is (the stored file, or the uri itself).
 */
public final class ManagedContent {
    public final RefCountedResource resource;
    public final boolean isSingleFile;
    public final AbstractIntBaseAlt location;

    public ManagedContent(RefCountedResource resource, boolean isSingleFile, AbstractIntBaseAlt location) {
        Preconditions5.checkNotNullParameter(resource, "resource");
        this.resource = resource;
        this.isSingleFile = isSingleFile;
        this.location = location;
    }
}

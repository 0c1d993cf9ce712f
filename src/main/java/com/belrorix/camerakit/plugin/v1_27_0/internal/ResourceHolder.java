package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ResourceHolder {
    public final Uri2 resource;

    public ResourceHolder(Uri2 resource) {
        this.resource = resource;
    }

    public Uri2 getResource() {
        return this.resource;
    }

    /**
     * mask is ignored; this behaves like the single-argument constructor.
     */
    public ResourceHolder(Uri2 resource, int mask) {
        this(resource);
    }
}

/*
 * Holds one resource reference that is fixed at construction and exposed through a getter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ResourceHolder {
    public final AbstractIntBaseAlt resource;

    public ResourceHolder(AbstractIntBaseAlt resource) {
        this.resource = resource;
    }

    public AbstractIntBaseAlt getResource() {
        return this.resource;
    }

    public ResourceHolder(AbstractIntBaseAlt resource, int mask) {
        this(resource);
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A pool that lends out an object and takes it back when the borrower is done.
 */
public interface ResolverBase {
    Object getObject();

    Object returnObject(Object object);
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Converts a RequestSource into a Request.
 */
public interface ValueMapper {

    public Request map(RequestSource value);
}

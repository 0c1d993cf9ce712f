package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Something that exposes its results as an {@link Observable2} stream.
 */
public interface ResultSource {

    /**
     * @return the result stream.
     */
    Observable2 observe();
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Looks up the value kept for a class.
 */
public interface Cast {

    Object apply(KClassImpl type);
}

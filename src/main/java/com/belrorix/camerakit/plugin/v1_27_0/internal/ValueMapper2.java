/*
 * Single-method mapper from one Object to another, used for the stream map and switchMap steps.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ValueMapper2 {
    Object apply(Object t);
}

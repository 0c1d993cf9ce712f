/*
 * Transforms an Observable2 into a Publisher2.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface Transformer3 {
    Publisher2 transform(Observable2 flowable);
}

/*
 * Single-method interface mapping one object to another through transform.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface Transformer {
    Object transform(Object obj);
}

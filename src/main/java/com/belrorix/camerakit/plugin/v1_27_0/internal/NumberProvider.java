/*
 * Single-method interface that reads a Number from a JsonReader.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface NumberProvider {
    Number readNumber(JsonReader reader);
}

/*
 * Interface for a holder with one value that can be read and replaced.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ValueHolder7 {

    Object getValue();

    void setValue(Object obj);
}

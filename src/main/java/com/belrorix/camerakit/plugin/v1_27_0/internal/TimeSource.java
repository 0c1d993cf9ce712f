/*
 * Extends Buffer2 with two long-valued methods, getTime and offsetBy.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface TimeSource extends Buffer2 {
    long getTime();

    long offsetBy(long time);
}

/*
 * Supplies the current time, converted to whatever unit the caller asks for.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public interface Clock {
    long now(TimeUnit timeUnit);
}

/*
 * Time source with no known duration: getTime always reports -1 and offsetBy always returns 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UnboundedDuration extends UnknownDurationSeekMap implements TimeSource {
    @Override
    public final long getTime() {
        return -1L;
    }

    @Override
    public final long offsetBy(long timeUs) {
        return 0L;
    }
}

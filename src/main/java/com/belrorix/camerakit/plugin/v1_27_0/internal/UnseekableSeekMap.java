/*
 * Data source with no data: read returns -1, seek does nothing, and each getSource call returns a
 * new UnknownDurationSeekMap built with -9223372036854775807L.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UnseekableSeekMap implements DataSource {
    @Override
    public final Buffer2 getSource() {
        return new UnknownDurationSeekMap(-9223372036854775807L);
    }

    @Override
    public final long read(final ChangeMarker changeMarker) {
        return -1L;
    }

    @Override
    public final void seek(final long n) {
    }
}

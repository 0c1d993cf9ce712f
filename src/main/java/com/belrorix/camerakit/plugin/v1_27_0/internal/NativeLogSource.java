/*
 * Exposes one stream, built once at construction by mapping the native log subject through
 * NativeLogEntryMapper. The mapper receives this source and so can reach its clock.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NativeLogSource implements SourceProvider {
    public final Clock clock;
    public final Observable3 nativeLogStream;

    public NativeLogSource(Clock clock, LensCoreSubjectProvider nativeLogs) {
        this.clock = clock;
        this.nativeLogStream = (Observable3) nativeLogs.map(new NativeLogEntryMapper(this));
    }

    @Override
    public final Observable3 getObservable() {
        return this.nativeLogStream;
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

import java.util.concurrent.TimeUnit;

/**
 * Maps a dumped diagnostics batch to its export: a completable that asks for a place to save the
 * batch as a zip named after the dump time, and completes once it is written.
 */
public final class ContextTimeMapper implements ValueMapper2 {
    public final Clock clock;
    public final Context context;

    public ContextTimeMapper(Clock clock, Context context) {
        this.clock = clock;
        this.context = context;
    }

    @Override
    public final Object apply(Object batch) {
        String name = "camera_kit_diagnostics_" + clock.now(TimeUnit.MILLISECONDS) + ".zip";
        return Observable.create(new DiagnosticsExporter(context, name, (byte[]) batch));
    }
}

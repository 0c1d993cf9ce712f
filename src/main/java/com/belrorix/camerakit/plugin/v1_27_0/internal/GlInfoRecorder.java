/*
 * Collects OpenGL information on the calling thread. It obtains an EGL wrapper from the supplier
 * and makes it current. It then reads six strings through the mapper for numeric keys, stamps them
 * with the clock's time in milliseconds and passes the resulting OpenGlInfo to the callback. The
 * wrapper is released from current even if a read fails, and it is closed after a successful
 * query. EGL failures are logged instead of thrown.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class GlInfoRecorder implements Runnable {
    public final Supplier2 supplier;
    public final ValueMapper4 mapper;
    public final ValueCallback callback;
    public final Clock clock;

    public GlInfoRecorder(Supplier2 supplier, ValueMapper4 mapper, ValueCallback callback, Clock clock) {
        this.supplier = supplier;
        this.mapper = mapper;
        this.callback = callback;
        this.clock = clock;
    }

    @Override
    public final void run() {
        EglContextWrapper eglHandle;
        try {
            eglHandle = (EglContextWrapper) this.supplier.get();
            ValueMapper4 mapper = this.mapper;
            ValueCallback callback = this.callback;
            Clock clock = this.clock;
            EglContextWrapper wrapper = eglHandle;
            // The mapper reads run while this wrapper is current; releaseCurrent in finally keeps
            // the context from staying bound to this thread if a read or the callback throws.
            wrapper.makeCurrent();
            try {
                callback.onValue(new OpenGlInfo((String) mapper.map(7938), (String) mapper.map(7937), (String) mapper.map(7936), (String) mapper.map(35724), (String) mapper.map(35724), (String) mapper.map(7939), clock.now(TimeUnit.MILLISECONDS)));
            } finally {
                wrapper.releaseCurrent();
            }

        } catch (EglException e2) {
            // An EglException from obtaining, binding, querying or releasing the wrapper ends the
            // run after logging.
            AbuseMonitoringLogger.dispatcher.error("DiagnosticsRecordCollectors", e2, "Failure while querying OpenGL info");
            return;
        }
        // Close failures are caught and logged separately, so they never propagate out of run.
        if (eglHandle != null) {
            try {
                eglHandle.close();
            } catch (EglException e6) {
                AbuseMonitoringLogger.dispatcher.error("DiagnosticsRecordCollectors", e6, "Failure while releasing EGL wrapper");
            }
        }

    }
}

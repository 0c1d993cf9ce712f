/*
 * AudioProcessor that lets one live input attach at a time. connectInput reads the connection
 * stored in a.e.a and refuses with a no-op Closeable while that connection's C() is false.
 * Otherwise it subscribes a.b through H0 with a gz1 for the input, stores the result back in a.e.a
 * and returns it wrapped by tz5.c.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.AudioProcessor;

import java.io.Closeable;

public final class ja2 implements AudioProcessor {
    public final gm2 a;

    public ja2(gm2 processor) {
        this.a = processor;
    }

    /**
     * Empty body, used as the Closeable for refused inputs, so closing it leaves the existing
     * connection untouched.
     */
    public static final void a() {
    }

    @Override
    public final Closeable connectInput(AudioProcessor.Input input) {
        sq4.i(input, "input");

        s40 current = (s40) a.e.a.get();

        // The m44.DISPOSED marker is swapped for yw6.INSTANCE, so the check below runs on that
        // object rather than on the marker.
        if (current == m44.DISPOSED) {
            current = yw6.INSTANCE;
        }

        // Another input is still attached and not disposed yet.
        if (current != null && !current.C()) {
            gd7.a.a("DefaultLensAudioProcessor", "connectInput(" + input + "), connected to another input already");
            return ja2::a;
        }

        gd7.a.a("DefaultLensAudioProcessor", "connectInput(" + input + ")");

        s40 connection = a.b.H0(new gz1(input)).u();
        // Storing it lets a later connectInput call see this connection and refuse until its C()
        // becomes true.
        m44.e(a.e.a, connection);
        return tz5.c(connection);
    }
}

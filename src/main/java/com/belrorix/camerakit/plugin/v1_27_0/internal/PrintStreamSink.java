/*
 * OutputSink that writes each printed object to a wrapped PrintStream and returns itself, so print
 * calls can be chained.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.PrintStream;

public final class PrintStreamSink extends OutputSink {
    public final PrintStream out;
    
    public PrintStreamSink(final PrintStream out) {
        this.out = out;
    }
    
    @Override
    public final OutputSink print(final Object o) {
        this.out.print(o);
        return this;
    }
}

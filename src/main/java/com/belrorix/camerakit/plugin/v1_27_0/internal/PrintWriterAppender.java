/*
 * ValueBuilder that prints each value passed to put straight to the wrapped PrintWriter using
 * print(Object), and returns itself so calls can be chained.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.PrintWriter;

public final class PrintWriterAppender extends ValueBuilder {
    public final PrintWriter writer;

    public PrintWriterAppender(PrintWriter printWriter) {
        this.writer = printWriter;
    }

    @Override
    public final ValueBuilder put(Object obj) {
        this.writer.print(obj);
        return this;
    }
}

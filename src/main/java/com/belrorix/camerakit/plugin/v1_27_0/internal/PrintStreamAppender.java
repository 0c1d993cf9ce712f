/*
 * Appends values by printing each one's string form to the wrapped PrintStream, with no separator
 * or newline, and returns itself so put calls can be chained.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.PrintStream;

public final class PrintStreamAppender extends ValueBuilder {
    public final PrintStream printStream;

    public PrintStreamAppender(PrintStream printStream) {
        this.printStream = printStream;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.ValueBuilder
    public final ValueBuilder put(Object obj) {
        this.printStream.print(obj);
        return this;
    }
}

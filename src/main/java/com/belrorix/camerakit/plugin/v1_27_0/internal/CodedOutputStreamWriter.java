package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Field writer handed to the schemas; it writes through the output stream it wraps.
 */
public final class CodedOutputStreamWriter {
    public final MessageOutputWriter output;

    public CodedOutputStreamWriter(MessageOutputWriter output) {
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.output = output;
        output.delegate = this;
    }
}

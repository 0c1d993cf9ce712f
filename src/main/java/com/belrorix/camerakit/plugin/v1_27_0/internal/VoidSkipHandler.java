/*
 * Handles a Void value by telling the reader to skip the given field number, and always returns 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class VoidSkipHandler implements FrameListenerExtension {
    @Override
    public final int readValue(Task2 reader, int fieldNumber, Object value, int position) {
        Void aVoid = (Void) value;
        reader.skip(fieldNumber);
        return 0;
    }
}

/*
 * Declares a reader that takes a Task2 input, a tag, a value and an index and returns an int.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public interface ValueReader {
    int readValue(Task2 input, int tag, Object value, int index) throws IOException;
}

/*
 * Abstract sink whose subclasses write len bytes from bytes, starting at off.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public abstract class ByteWriter {

  public abstract void write(byte[] bytes, int off, int len) throws IOException;
}

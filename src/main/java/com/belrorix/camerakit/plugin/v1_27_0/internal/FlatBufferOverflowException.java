/*
 * IOException that wraps the IndexOutOfBoundsException raised when writing past a flat byte array.
 * The second constructor appends its message after a colon.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public final class FlatBufferOverflowException extends IOException {
   public FlatBufferOverflowException(IndexOutOfBoundsException cause) {
      super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
   }

   public FlatBufferOverflowException(String message, IndexOutOfBoundsException cause) {
      super("CodedOutputStream was writing to a flat byte array and ran out of space.: " + message, cause);
   }
}

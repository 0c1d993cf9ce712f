/*
 * Coded exception with code 2003 whose message ends with the rejected content type.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class InvalidContentTypeException extends CodedException2 {
   public InvalidContentTypeException(String str) {
      super("Invalid content type: " + str, 2003);
   }
}

/*
 * Validates track encryption arguments when constructed and keeps none of them.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.util.Log;

public final class TrackEncryption {

   public TrackEncryption(String schemeType, int ivSize, byte[] iv) {
      boolean valid;
      // Valid only when exactly one side holds: ivSize 0 with a non-null iv, or a nonzero ivSize
      // with a null iv. Both zero and null, or both set, fail the argument check.
      if (ivSize == 0 ^ iv == null) {
         valid = true;
      } else {
         valid = false;
      }

      Preconditions7.checkArgument(valid);
      checkSchemeType(schemeType);
   }

   /**
    * A null scheme is accepted silently. The four listed schemes pass, and any other logs a
    * warning without failing.
    */
   public static void checkSchemeType(String schemeType) {
      if (schemeType != null) {
         switch(schemeType) {
            case "cbc1":
            case "cbcs":
            case "cenc":
            case "cens":
               break;
            default:
               Log.w("TrackEncryptionBox", "Unsupported protection scheme type '" + schemeType + "'. Assuming AES-CTR crypto mode.");
               break;
         }

      }
   }
}

/*
 * LabeledStringBase labeled SetupError with 0 as its second argument; the throwable passed in must
 * not be null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SetupException extends LabeledStringBase {
   public SetupException(Throwable throwable) {
      super("SetupError", 0);
      ParamChecks.checkNotNullParameter(throwable, "throwable");
   }
}

/*
 * Builds a LabeledStringBase from "RunningError" and 0, checking the throwable for null without
 * storing it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RunningFailure extends LabeledStringBase {
    public RunningFailure(Throwable throwable) {
        super("RunningError", 0);
        Preconditions3.checkNotNullParameter(throwable, "throwable");
    }
}

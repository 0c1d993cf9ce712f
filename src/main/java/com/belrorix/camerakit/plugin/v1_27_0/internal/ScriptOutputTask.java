/*
 * When run, reports an INTERNAL status to the target whose description is the builder's text at
 * run time, so text appended before running is included; the second argument is always true.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ScriptOutputTask implements Runnable {
    public final StatusSink target;
    public final StringBuilder builder;

    public ScriptOutputTask(StatusSink target, StringBuilder builder) {
        this.target = target;
        this.builder = builder;
    }

    @Override
    public final void run() {
        this.target.onStatus(ErrorInfo2.INTERNAL.withDescription(this.builder.toString()), true);
    }
}

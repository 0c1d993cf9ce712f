/*
 * Zero-argument thunk that builds a text message; for message "load" it returns "Finish load with
 * no exception".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FinishLogger extends Lambda2 implements Thunk {

    public final String message;


    public FinishLogger(String message) {
        super(0);
        this.message = message;
    }

    @Override
    public final Object invoke() {
        return "Finish " + message + " with no exception";
    }

}

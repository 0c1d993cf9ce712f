/*
 * Supplies a message on request: invoke builds "Failed to stop " plus name on each call, so a null
 * name gives "Failed to stop null".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class StopFailureMessage extends LambdaBase implements Function0 {
    public final String name;

    public StopFailureMessage(String name) {
        super(0);
        this.name = name;
    }

    @Override
    public final Object invoke() {
        return "Failed to stop " + name;
    }
}

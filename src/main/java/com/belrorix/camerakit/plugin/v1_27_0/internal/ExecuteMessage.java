/*
 * Zero-argument function that yields "Execute " followed by the command name, for example "Execute
 * open" for "open".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class ExecuteMessage extends LambdaBase implements Function0 {
    public final String commandName;

    public ExecuteMessage(String commandName) {
        super(0);
        this.commandName = commandName;
    }

    @Override
    public final Object invoke() {
        return "Execute " + this.commandName;
    }
}

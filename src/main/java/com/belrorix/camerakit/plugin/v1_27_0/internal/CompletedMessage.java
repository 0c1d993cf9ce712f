/*
 * Lazily builds a completion message from a stored name; for name "upload", invoke returns "upload
 * is completed".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class CompletedMessage extends LambdaBase implements Function0 {

    public final String name;

    public CompletedMessage(String name) {
        super(0);
        this.name = name;
    }

    @Override
    public final Object invoke() {
        return name + " is completed";
    }

}

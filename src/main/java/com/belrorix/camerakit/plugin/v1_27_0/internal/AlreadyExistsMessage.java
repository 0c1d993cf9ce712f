/*
 * Builds, only when invoke is called, the message saying that the given session state key already
 * exists.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AlreadyExistsMessage extends LambdaBase implements MessageSupplier {
    public final SessionState key;

    public AlreadyExistsMessage(SessionState key) {
        super(0);
        this.key = key;
    }

    @Override
    public final Object invoke() {
        return key + " already exists";
    }
}

/*
 * Produces the name followed by " release error", so name codec gives "codec release error".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ReleaseErrorLambda extends LambdaBase implements Producer {
    public final String name;

    public ReleaseErrorLambda(String name) {
        super(0);
        this.name = name;
    }

    @Override
    public final Object invoke() {
        return this.name + " release error";
    }
}

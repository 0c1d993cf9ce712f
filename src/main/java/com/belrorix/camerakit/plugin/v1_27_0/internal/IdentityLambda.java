/*
 * Shared stateless singleton whose behavior comes from AbstractSizedBase.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IdentityLambda extends AbstractSizedBase {
    public static final IdentityLambda INSTANCE = new IdentityLambda();

    public IdentityLambda() {
        super(0);
    }
}

/*
 * Subclass of MessageBuilder2 whose only constructor passes LensesResponse's default instance to
 * the superclass.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultDispatcher5 extends MessageBuilder2 {

    public DefaultDispatcher5() {
        super(LensesResponse.getDefaultInstance());
    }
}

/*
 * Shared stateless AbstractBase7 instance, built with 0 passed to the superclass; it adds no
 * behaviour.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StubListener extends AbstractBase7 {
    public static final StubListener INSTANCE = new StubListener();

    public StubListener() {
        super(0);
    }
}

/*
 * Defers building the text "Exception in <location>" until invoke is called.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class LazyErrorMessage extends Lambda2 implements Function0<Object> {
    public final String location;

    public LazyErrorMessage(String str) {
        super(0);
        this.location = str;
    }

    /**
     * The text is rebuilt on each call and never cached.
     */
    @Override
    public final Object invoke() {
        return "Exception in " + this.location;
    }
}

/*
 * Shared single-argument function that gives a ViewStub MarginLayoutParams with width and height
 * both -1, then returns Unit3.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.ViewGroup;
import android.view.ViewStub;

public final class StubLayoutParamsInitializer extends FunctionBase implements ValueMapper4 {
    public static final StubLayoutParamsInitializer INSTANCE = new StubLayoutParamsInitializer();

    public StubLayoutParamsInitializer() {
        super(1);
    }

    @Override
    public final Object map(Object o) {
        ViewStub stub = (ViewStub) o;
        Preconditions5.checkNotNullParameter(stub, "$this$null");
        // Replaces any layout params the stub had; the new margins start at zero.
        stub.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -1));
        return Unit3.INSTANCE;
    }
}

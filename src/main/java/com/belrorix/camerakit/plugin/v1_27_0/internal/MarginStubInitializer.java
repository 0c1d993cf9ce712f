/*
 * Stateless mapper shared through INSTANCE that gives a non-null ViewStub fresh margin layout
 * params and returns Unit3.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.ViewGroup;
import android.view.ViewStub;

public final class MarginStubInitializer extends LambdaBase implements ValueMapper4 {
    public static final MarginStubInitializer INSTANCE = new MarginStubInitializer();

    public MarginStubInitializer() {
        super(1);
    }

    @Override
    public final Object map(Object obj) {
        ViewStub viewStub = (ViewStub) obj;
        Intrinsics2.checkNotNullParameter(viewStub, "$this$attachToViewGroup");
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the stub wraps its content in both width
        // and height and starts with zero margins.
        viewStub.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return Unit3.INSTANCE;
    }
}

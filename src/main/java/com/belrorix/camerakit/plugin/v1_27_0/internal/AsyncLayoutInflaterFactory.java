/*
 * A one-argument function that checks its Context argument is non-null, otherwise ignores it, and
 * returns the ViewInflater currently supplied by the stored ValueProvider.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

public final class AsyncLayoutInflaterFactory extends Lambda implements Function1 {
    public final ValueProvider provider;

    public AsyncLayoutInflaterFactory(ValueProvider valueProvider) {
        super(1);
        this.provider = valueProvider;
    }

    @Override
    public final Object invoke(Object context) {
        ParameterChecks.checkNotNullParameter((Context) context, "<anonymous parameter 0>");
        return (ViewInflater) this.provider.getValue();
    }
}

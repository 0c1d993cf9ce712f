package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The themed context of the text input, made on first use and the same one afterwards.
 */
public final class ThemedContextProvider extends FunctionBase implements Supplier2 {
    public final ValueProvider context;

    public ThemedContextProvider(ValueProvider context) {
        super(0);
        Preconditions5.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final Object get() {
        return context.getValue();
    }
}

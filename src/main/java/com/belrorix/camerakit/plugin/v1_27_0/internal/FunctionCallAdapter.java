/*
 * Adapts a single-value mapper call to the handler's array-taking mapper by wrapping the value in
 * a one-element Object array.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FunctionCallAdapter implements ValueMapper2 {
    public final ArrayConcatPublisher handler;

    public FunctionCallAdapter(ArrayConcatPublisher handler) {
        this.handler = handler;
    }

    @Override
    public final Object apply(Object obj) {
        return this.handler.mapper.apply(new Object[]{obj});
    }
}

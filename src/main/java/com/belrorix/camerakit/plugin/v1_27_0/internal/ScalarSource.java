/*
 * Observable that emits one fixed value to each subscriber; get also returns the value
 * synchronously.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ScalarSource extends Observable3 implements ValueSupplier2
{
    public final Object value;

    public ScalarSource(Object value) {
        this.value = value;
    }

    @Override public final Object get() {
        return value;
    }

    @Override public final void subscribeActual(Subscriber2 s) {
        ScalarDisposable sa = new ScalarDisposable(s, value);
        // onSubscribe comes before run, so the subscriber already holds the ScalarDisposable when
        // the value is delivered through it.
        s.onSubscribe(sa);
        sa.run();
    }
}

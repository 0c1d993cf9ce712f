/*
 * Consumer that passes each received value to Checks2.requireNull and then completes the held
 * ConcurrentRegistry with a null result through RegistryCompletion.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CompletionObserver2 implements ValueConsumer2 {
    public final ConcurrentRegistry observer;

    public CompletionObserver2(ConcurrentRegistry observer) {
        this.observer = observer;
    }

    @Override
    public void accept(Object value) {
        onValue(value);
    }

    public void onValue(Object value) {
        Checks2.requireNull(value);
        RegistryCompletion.complete(observer, null);
    }
}

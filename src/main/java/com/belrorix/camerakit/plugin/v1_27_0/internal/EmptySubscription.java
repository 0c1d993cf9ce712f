/*
 * Stateless singleton that acts as a subscription and fusable queue with nothing in it: poll gives
 * null, isEmpty is true, cancel and clear do nothing, and offer throws.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum EmptySubscription implements CombinedDisposable {

    INSTANCE;

    @Override
    public void request(long n) {
        SubscriptionHelper.validate(n);
    }

    @Override
    public void cancel() {}

    @Override
    public boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public Object poll() {
        return null;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public void clear() {
        // nothing to do
    }

    @Override
    public int requestFusion(int mode) {
        // Keeps only the bit worth 2 from the requested mode, so mode 3 yields 2 and mode 1 yields
        // 0.
        return mode & 2;
    }

    @Override
    public String toString() {
        return "EmptySubscription";
    }
}

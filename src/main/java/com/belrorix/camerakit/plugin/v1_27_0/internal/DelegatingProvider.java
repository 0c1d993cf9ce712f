/*
 * Forwards get to a delegate assigned after construction; calling get before the delegate field is
 * set throws IllegalStateException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DelegatingProvider implements ValueProvider3 {
    public ValueProvider3 delegate;
    
    @Override
    public final Object get() {
        final ValueProvider3 delegate = this.delegate;
        if (delegate != null) {
            return delegate.get();
        }
        throw new IllegalStateException();
    }
}

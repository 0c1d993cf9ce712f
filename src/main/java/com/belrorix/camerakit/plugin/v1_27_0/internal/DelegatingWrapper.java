package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

// Forwards to the delegate held by the SecureHttpClient subclass.
public abstract class DelegatingWrapper extends SnapPage {

    /**
     * The cast assumes every concrete subclass is a SecureHttpClient; any other subclass fails
     * with ClassCastException on first call.
     */
    @Override
    public final PageContent getContent() {
        return ((SecureHttpClient) this).engine.getContent();
    }

    @Override
    public final SnapPage getNext() {
        ((SecureHttpClient) this).engine.getNext();
        // Returns this wrapper, not a new page, so calls chain on the same object.
        return this;
    }

    @Override
    public final SnapPage getPrevious() {
        ((SecureHttpClient) this).engine.previousRequested = true;
        return this;
    }

    public final SnapPage timeout(TimeUnit unit) {
        ((SecureHttpClient) this).engine.timeout(unit);
        return this;
    }

    @Override
    public final String toString() {
        return new ObjectDescriber(getClass().getSimpleName())
                .addField(((SecureHttpClient) this).engine, "delegate").toString();
    }
}

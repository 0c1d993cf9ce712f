/*
 * Holds an opened resource resolver together with its uri and payload and acts as the Disposable2
 * for that resolver, with isDisposed and dispose delegating to it. openContent calls the
 * onResourceConsumed supplier and then hands out the resolver. Equality, hash code and text form
 * cover all four fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class WithContentOpened extends FrameHolder implements Disposable2 {
    public final ResourceResolver2 opener;
    public final AbstractIntBaseAlt uri;
    public final ArityFunction payload;
    public final Supplier2 onResourceConsumed;

    /**
     * Delegates first, so the four-argument constructor rejects a null resolver, uri or payload
     * before the checks here run.
     */
    public WithContentOpened(ResourceResolver2 resourceResolver, AbstractIntBaseAlt uri, ArityFunction payload) {
        // In the three-argument form, a no-op supplier is the consumption callback.
        this(resourceResolver, uri, payload, UnitSupplier5.INSTANCE);
        Preconditions5.checkNotNullParameter(resourceResolver, "resourceOpener");
        Preconditions5.checkNotNullParameter(uri, "uri");
        Preconditions5.checkNotNullParameter(payload, "payload");
    }

    @Override
    public final boolean isDisposed() {
        return this.opener.isDisposed();
    }

    @Override
    public final void dispose() {
        this.opener.dispose();
    }

    /**
     * The callback runs before the resolver is returned, and again on every further call, since
     * nothing records that it already ran.
     */
    public final ResourceResolver2 openContent() {
        this.onResourceConsumed.get();
        return this.opener;
    }

    @Override
    public final ArityFunction getPayload() {
        return this.payload;
    }

    @Override
    public final AbstractIntBaseAlt getUri() {
        return this.uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithContentOpened)) {
            return false;
        }
        WithContentOpened withContentOpened = (WithContentOpened) obj;
        // Equal only when all four fields are equal, so two instances with different consumption
        // callbacks differ even when resolver, uri and payload match.
        if (!Preconditions5.areEqual(this.opener, withContentOpened.opener) || !Preconditions5.areEqual(this.uri, withContentOpened.uri) || !Preconditions5.areEqual(this.payload, withContentOpened.payload) || !Preconditions5.areEqual(this.onResourceConsumed, withContentOpened.onResourceConsumed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four field hashes with multiplier 31 in declaration order: hashes 1, 2, 3
        // and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.opener.hashCode() * 31) + this.uri.hashCode()) * 31) + this.payload.hashCode()) * 31) + this.onResourceConsumed.hashCode();
    }

    @Override
    public final String toString() {
        return "WithContentOpened(opener=" + this.opener + ", uri=" + this.uri + ", payload=" + this.payload + ", onResourceConsumed=" + this.onResourceConsumed + ')';
    }

    /**
     * Checks the resolver, uri and payload for null but stores the supplier as given; super(0)
     * goes to FrameHolder for every instance.
     */
    public WithContentOpened(ResourceResolver2 resourceResolver, AbstractIntBaseAlt uri, ArityFunction payload, Supplier2 supplier) {
        super(0);
        Preconditions5.checkNotNullParameter(resourceResolver, "opener");
        Preconditions5.checkNotNullParameter(uri, "uri");
        Preconditions5.checkNotNullParameter(payload, "payload");
        this.opener = resourceResolver;
        this.uri = uri;
        this.payload = payload;
        this.onResourceConsumed = supplier;
    }
}

/*
 * Key that wraps one LensRequest2. createRequest hands back the stored request, and equality,
 * hashing and the text form depend only on that request, so keys built from equal requests match
 * in hashed collections.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensRequestKey extends Dispatcher {
    public final LensRequest2 request;

    public LensRequestKey(LensRequest2 request) {
        super(request.id, 0);
        Preconditions5.checkNotNullParameter(request, "request");
        this.request = request;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Dispatcher
    public LensRequest2 createRequest() {
        return this.request;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensRequestKey)) {
            return false;
        }
        LensRequestKey lensRequestKey = (LensRequestKey) obj;
        if (!Preconditions5.areEqual(this.request, lensRequestKey.request)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals, because both use only the request.
        return this.request.hashCode();
    }

    @Override
    public String toString() {
        return "Lens(request=" + this.request + ")";
    }
}

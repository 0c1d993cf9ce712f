/*
 * A shared LensDataSource that rejects null arguments and answers with fixed shared values: an
 * empty snapshot stream, NullSupplier.INSTANCE for sessions and NoKey.INSTANCE for URIs.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Resolves nothing: every payload gets the same not-found answers ContentUriResolver gives.
 */
public final class EmptyResourceResolver implements LensDataSource {
    public static final EmptyResourceResolver INSTANCE = new EmptyResourceResolver();

    private EmptyResourceResolver() {
    }

    @Override
    public final Observable2 observeSnapshots(ArityFunction payload) {
        Intrinsics2.checkNotNullParameter(payload, "payload");
        // EmptyResult completes at once, so an observer of snapshots sees completion with no
        // items.
        return EmptyResult.INSTANCE;
    }

    @Override
    public final Publisher3 createSession(SessionRequest request) {
        Intrinsics2.checkNotNullParameter(request, "request");
        return NullSupplier.INSTANCE;
    }

    @Override
    public final AbstractIntBaseAlt resolveUri(ArityFunction payload) {
        Intrinsics2.checkNotNullParameter(payload, "payload");
        return NoKey.INSTANCE;
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Pairs each request the scope emits with the current lens core, as ObjectPair(lensCore, request).
 */
public final class LensScopeMapper implements ValueMapper2 {
    public final MulticastProcessor scope;

    public LensScopeMapper(MulticastProcessor scope) {
        this.scope = scope;
    }

    @Override
    public final Object apply(Object lensCore) {
        return this.scope.map(request -> new ObjectPair(lensCore, request)).asObservable();
    }
}

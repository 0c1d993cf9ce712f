/*
 * Holds two observables and a lazily supplied result. MuteAudioResultSupplier receives this
 * instance, and getResult casts the provider's value to Observable2.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MuteAudio implements HintProvider {
    public final Observable2 first, second;
    public final ValueProvider lazyResult;
    
    public MuteAudio(final Observable2 a, final Observable2 b) {
        this.first = a;
        this.second = b;
        this.lazyResult = LazyProvider.create(new MuteAudioResultSupplier(this));
    }
    
    public final Observable2 getResult() {
        return (Observable2)this.lazyResult.getValue();
    }
}

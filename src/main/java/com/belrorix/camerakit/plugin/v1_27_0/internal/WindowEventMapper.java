/*
 * For each Unit3 trigger, returns the owner's errorRelay observed on the owner's io scheduler and
 * switch-mapped through a WindowEventAction built from the owner and the stored request. Each new
 * relay item therefore replaces the previous inner stream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class WindowEventMapper implements ValueMapper2 {
    public final TextInputBridge owner;
    public final UriRequest2 event;
    
    public WindowEventMapper(final TextInputBridge w, final UriRequest2 x) {
        this.owner = w;
        this.event = x;
    }
    
    @Override
    public final Object apply(final Object unit3) {
        Preconditions5.checkNotNull((Unit3)unit3, "it");
        final TextInputBridge owner = this.owner;
        final Observable2 observable = owner.errorRelay.observeOn(owner.qualifiedSchedulers.ioScheduler);
        final UriRequest2 event = this.event;
        return observable.switchMap(new WindowEventAction(this.owner, event));
    }
}

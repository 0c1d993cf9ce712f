/*
 * Holds a fixed page size of fifteen together with a signal observable. createObservable hands
 * back that signal unchanged. Equality, hashing and the text form all depend on the page size and
 * the signal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AllPages extends ObservableProvider {
    public final int mediasPerPage = 15;
    public final Observable2 loadNextPageSignal;

    public AllPages(Observable2 loadNextPageSignal) {
        super(0);
        this.loadNextPageSignal = loadNextPageSignal;
    }

    @Override
    public final Observable2 createObservable() {
        // No new stream is built. Subscribers get the very observable passed to the constructor.
        return this.loadNextPageSignal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllPages)) {
            return false;
        }
        AllPages other = (AllPages) obj;
        return this.mediasPerPage == other.mediasPerPage && Preconditions5.areEqual(this.loadNextPageSignal, other.loadNextPageSignal);
    }

    @Override
    public final int hashCode() {
        // With the page size fixed at 15, this is always 465 plus the signal's hash.
        return (this.mediasPerPage * 31) + this.loadNextPageSignal.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("All(mediasPerPage=");
        sb.append(this.mediasPerPage);
        sb.append(", loadNextPageSignal=");
        sb.append(this.loadNextPageSignal);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Holds a fixed page size of 15 and a load-next-page signal, and createObservable returns that
 * signal as it is. equals compares the page size and the signal. hashCode is the signal's hash
 * plus 15 × 31, that is the signal's hash plus 465.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class VideosPage extends ObservableProvider {
    public final int mediasPerPage;
    public final Observable2 loadNextPageSignal;

    public VideosPage(Observable2 observable) {
        super(0);
        this.mediasPerPage = 15;
        this.loadNextPageSignal = observable;
    }

    @Override
    public final Observable2 createObservable() {
        return this.loadNextPageSignal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideosPage)) {
            return false;
        }
        VideosPage other = (VideosPage) obj;
        if (this.mediasPerPage != other.mediasPerPage) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.loadNextPageSignal, other.loadNextPageSignal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.loadNextPageSignal.hashCode() + (this.mediasPerPage * 31);
    }

    @Override
    public final String toString() {
        return "Videos(mediasPerPage=" + this.mediasPerPage + ", loadNextPageSignal=" + this.loadNextPageSignal + ')';
    }
}

/*
 * Describes a face-image source that pages on the supplied signal: createObservable returns the
 * signal itself, so each emission of it is what asks for the next page. The page size is a
 * constant 15, so two instances can differ in practice only by their signal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Image source that keeps only images with faces, paged 15 at a time; the supplied signal requests each further page.
 */
public final class FacesPage extends ObservableProvider {
    public final int mediasPerPage = 15;
    public final Observable2 loadNextPageSignal;

    public FacesPage(Observable2 loadNextPageSignal) {
        super(0);
        this.loadNextPageSignal = loadNextPageSignal;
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
        if (!(obj instanceof FacesPage)) {
            return false;
        }
        FacesPage other = (FacesPage) obj;
        return this.mediasPerPage == other.mediasPerPage && Preconditions5.areEqual(this.loadNextPageSignal, other.loadNextPageSignal);
    }

    @Override
    public final int hashCode() {
        // Uses 31 as the multiplier over the constant page size, so the hash changes only with the
        // signal's hash.
        return (this.mediasPerPage * 31) + this.loadNextPageSignal.hashCode();
    }

    @Override
    public final String toString() {
        return "ImagesWithFaces(mediasPerPage=" + this.mediasPerPage + ", loadNextPageSignal=" + this.loadNextPageSignal + ')';
    }
}

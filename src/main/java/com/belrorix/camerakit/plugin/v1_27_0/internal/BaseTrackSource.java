/*
 * Keeps a track's position together with the id and uri taken from a UriRequest2, and exposes them
 * through the descriptor, index and name getters.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BaseTrackSource extends ErrorResult {
    public final int index;
    public final NonBlankText descriptor;
    public final String trackName;

    public BaseTrackSource(UriRequest2 track, int index) {
        this.index = index;
        this.descriptor = track.id;
        this.trackName = track.uri;
    }

    @Override
    public final NonBlankText getDescriptor() {
        return this.descriptor;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public final String getName() {
        return this.trackName;
    }

    /**
     * The third argument is discarded and the two-argument constructor does all the work.
     */
    public BaseTrackSource(UriRequest2 track, int index, int ignored) {
        this(track, index);
    }
}

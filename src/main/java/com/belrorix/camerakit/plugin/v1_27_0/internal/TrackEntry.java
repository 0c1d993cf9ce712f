package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A side track (such as subtitles) that a media request lists; toKey gives the form the request
 * keeps for it.
 */
public interface TrackEntry {
    Object toKey();
}

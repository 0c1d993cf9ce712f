/*
 * A fixed-size TrackEncryption array plus head, count and current Format fields; the constructor
 * sets only the array size and head.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SlotRing {

    public final TrackEncryption[] slots;
    public int head;
    public int count;
    public Format current;

    public SlotRing(final int size) {
        slots = new TrackEncryption[size];
        head = 0;
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * One named value in a described object's field chain.
 */
public final class FieldEntry {
    public String name;
    public Object value;
    public FieldEntry next;

    public FieldEntry() {
    }

    // The argument only tells the chain's sentinel apart; it is not stored.
    public FieldEntry(int unused) {
    }
}

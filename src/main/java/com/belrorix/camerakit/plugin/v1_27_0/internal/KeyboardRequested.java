/*
 * Immutable value event carrying text, a start and an end index, keyboard and return-key types,
 * and a preview flag. equals, hashCode and toString all cover the same six fields. Two events
 * built from equal arguments therefore compare equal and hash alike.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class KeyboardRequested extends KeyboardEvent {
    public final String text;
    public final int start;
    public final int end;
    public final KeyboardType keyboardType;
    public final ReturnKeyType returnKeyType;
    public final boolean enablePreview;

    /**
     * Null text or a null enum type is rejected; start and end are stored as given, with no check
     * that they are ordered or lie within text.
     */
    public KeyboardRequested(String str, int i, int i2, KeyboardType keyboardType, ReturnKeyType returnKeyType, boolean z) {
        super(0);
        Preconditions5.checkNotNull(str, "text");
        Preconditions5.checkNotNull(keyboardType, "keyboardType");
        Preconditions5.checkNotNull(returnKeyType, "returnKeyType");
        this.text = str;
        this.start = i;
        this.end = i2;
        this.keyboardType = keyboardType;
        this.returnKeyType = returnKeyType;
        this.enablePreview = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyboardRequested)) {
            return false;
        }
        KeyboardRequested keyboardRequested = (KeyboardRequested) obj;
        // Enums are compared by identity and text with Preconditions5.areEqual; the checks
        // short-circuit in field declaration order.
        return Preconditions5.areEqual(this.text, keyboardRequested.text) && this.start == keyboardRequested.start && this.end == keyboardRequested.end && this.keyboardType == keyboardRequested.keyboardType && this.returnKeyType == keyboardRequested.returnKeyType && this.enablePreview == keyboardRequested.enablePreview;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order text, start, end, keyboardType,
        // returnKeyType, then adds 1 if enablePreview is set and 0 otherwise.
        return ((this.returnKeyType.hashCode() + ((this.keyboardType.hashCode() + HashUtils.combine(this.end, HashUtils.combine(this.start, this.text.hashCode() * 31, 31), 31)) * 31)) * 31) + (this.enablePreview ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Prints as KeyboardRequested(text=..., start=..., end=..., keyboardType=...,
        // returnKeyType=..., enablePreview=...), with StringAppender adding the flag and the
        // closing parenthesis.
        return StringAppender.appendToString(new StringBuilder("KeyboardRequested(text=").append(this.text).append(", start=").append(this.start).append(", end=").append(this.end).append(", keyboardType=").append(this.keyboardType).append(", returnKeyType=").append(this.returnKeyType).append(", enablePreview="), this.enablePreview, ')');
    }
}

/*
 * A value holding whether screen dimming is enabled. Equality compares only that flag, and
 * toString prints Screen(dimmingEnabled=...).
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ScreenState extends EmptyBase3 {
    public final boolean dimmingEnabled;

    public ScreenState(boolean dimmingEnabled) {
        super(0);
        this.dimmingEnabled = dimmingEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ScreenState)) {
                return false;
            }
            return this.dimmingEnabled == ((ScreenState) obj).dimmingEnabled;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 when dimming is enabled and 0 otherwise, so equal states always hash
        // alike.
        boolean dimmingEnabled = this.dimmingEnabled;
        if (dimmingEnabled) {
            return 1;
        }
        return dimmingEnabled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return StringAppender.appendToString(new StringBuilder("Screen(dimmingEnabled="), this.dimmingEnabled, ')');
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Asks to activate a lens (the value), with the tag of whoever asked.
 */
public final class ActivateCommand extends AbstractDefaultBase2 {
    public final Object value;
    public final boolean fromUser;
    public final String tag;

    /**
     * The int is the Kotlin default-argument mask; the given values are kept as they are.
     */
    public ActivateCommand(Object value, boolean fromUser, String tag, int mask) {
        super(0);
        this.value = value;
        this.fromUser = fromUser;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivateCommand)) {
            return false;
        }
        ActivateCommand other = (ActivateCommand) obj;
        return Intrinsics2.areEqual(value, other.value) && fromUser == other.fromUser && Intrinsics2.areEqual(tag, other.tag);
    }

    @Override
    public final int hashCode() {
        return ((value == null ? 0 : value.hashCode()) * 31 + Boolean.hashCode(fromUser)) * 31 + (tag == null ? 0 : tag.hashCode());
    }

    @Override
    public final String toString() {
        return "Activate(value=" + value + ", fromUser=" + fromUser + ", tag=" + tag + ')';
    }
}

/*
 * Immutable idle state holding two coordinates, a tag and an original-lens flag. Equality and
 * hashing are based on those four fields, and toString prints them in a readable form.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IdleState3 extends BaseState {
    public final int x;
    public final int y;
    public final String tag;
    public final boolean isOriginalLens;

    public IdleState3(int i, int i2, String str, int i3) {
        // Bits of the mask pick defaults: bit 1 zeroes x, bit 2 zeroes y, bit 4 uses the tag
        // "Anonymous", and the flag is true only when bit 8 is set. For example, mask 5 gives x=0,
        // the given y, "Anonymous" and false.
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0 : i2, (i3 & 4) != 0 ? "Anonymous" : str, (i3 & 8) != 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdleState3)) {
            return false;
        }
        IdleState3 other = (IdleState3) obj;
        if (this.x != other.x) {
            return false;
        }
        if (this.y != other.y) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.tag, other.tag)) {
            return false;
        }
        return this.isOriginalLens == other.isOriginalLens;
    }

    @Override
    public final int hashCode() {
        // Fields are combined in the same order equality compares them, and 1 is added for a true
        // flag, so equal states always produce equal hashes.
        return HashUtil.hashCombine(this.tag, HashUtils.hashCombine(this.y, this.x * 31, 31), 31) + (this.isOriginalLens ? 1 : 0);
    }

    @Override
    public final String toString() {
        return StringAppender.appendToString(new StringBuilder("Idle(x=").append(this.x).append(", y=").append(this.y).append(", tag=").append(this.tag).append(", isOriginalLens="), this.isOriginalLens, ')');
    }

    public IdleState3(int i, int i2, String str, boolean z) {
        super(0);
        Intrinsics2.checkNotNullParameter(str, "tag");
        this.x = i;
        this.y = i2;
        this.tag = str;
        this.isOriginalLens = z;
    }
}

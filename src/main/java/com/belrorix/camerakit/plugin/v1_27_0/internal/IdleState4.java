/*
 * Value object for an idle state that carries a tag and an isOriginalLens flag. Both fields drive
 * equality, hashing and the Idle(isOriginalLens=..., tag=...) string.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IdleState4 extends AbstractFunction {
    public final boolean isOriginalLens;
    public final String tag;

    public IdleState4(String str, boolean z) {
        super(0);
        Preconditions5.checkNotNullParameter(str, "tag");
        this.isOriginalLens = z;
        this.tag = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdleState4)) {
            return false;
        }
        IdleState4 other = (IdleState4) obj;
        if (this.isOriginalLens != other.isOriginalLens) {
            return false;
        }
        if (!Preconditions5.areEqual(this.tag, other.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean z = this.isOriginalLens;
        if (z) {
            z = true;
        }
        // Hash is tag.hashCode() plus 31 when isOriginalLens is true; for example, tag "a" (97)
        // with true gives 128.
        return this.tag.hashCode() + ((z ? 1 : 0) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Idle(isOriginalLens=");
        sb.append(this.isOriginalLens);
        sb.append(", tag=");
        return MessageFormatter.appendToString(sb, this.tag, ')');
    }

    /**
     * Bit 2 of i picks tag "Anonymous", and otherwise null goes to the main constructor's tag
     * check; bit 1 forces isOriginalLens to true. For example, i = 3 gives "Anonymous" and true.
     */
    public IdleState4(boolean z, int i) {
        this((i & 2) != 0 ? "Anonymous" : null, (i & 1) != 0 ? true : z);
    }
}

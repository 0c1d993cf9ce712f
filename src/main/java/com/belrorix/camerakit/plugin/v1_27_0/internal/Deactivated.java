/*
 * Immutable value identified only by its tag. A null tag is rejected in the constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class Deactivated extends BaseConfig {
    public final String tag;

    public Deactivated(String str) {
        super(0);
        Intrinsics2.checkNotNullParameter(str, "tag");
        this.tag = str;
    }

    /**
     * Two instances are equal exactly when their tags are equal, which keeps equals consistent
     * with hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Deactivated) || !Intrinsics2.areEqual(this.tag, ((Deactivated) obj).tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tag.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as "Deactivated(tag=x)".
        StringBuilder sb = new StringBuilder("Deactivated(tag=");
        return MessageFormatter.appendAndClose(sb, this.tag, ')');
    }
}

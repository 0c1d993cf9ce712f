package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Camera action that selects the lens with this id; the tag tells who asked. reapply is set when
 * the lens must be applied again even if it is already active (its launch data changed).
 */
public final class LensSelectAction extends BaseState {
    public final NonBlankText key;
    public final String tag;
    public final boolean reapply;

    public LensSelectAction(NonBlankText key, String tag) {
        this(key, false, tag);
    }

    public LensSelectAction(NonBlankText key, boolean reapply, String tag) {
        super(0);
        Intrinsics2.checkNotNullParameter(key, "lensId");
        Intrinsics2.checkNotNullParameter(tag, "tag");
        this.key = key;
        this.tag = tag;
        this.reapply = reapply;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensSelectAction)) {
            return false;
        }
        LensSelectAction other = (LensSelectAction) obj;
        return Intrinsics2.areEqual(this.key, other.key) && Intrinsics2.areEqual(this.tag, other.tag) && this.reapply == other.reapply;
    }

    @Override
    public final int hashCode() {
        return (this.key.hashCode() * 31 + this.tag.hashCode()) * 31 + (this.reapply ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "Activate(lensId=" + this.key + ", reapply=" + this.reapply + ", tag=" + this.tag + ')';
    }
}

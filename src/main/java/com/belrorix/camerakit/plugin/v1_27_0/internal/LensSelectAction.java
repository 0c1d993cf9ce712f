package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Camera action that selects the lens with this id; the tag tells who asked.
 */
public final class LensSelectAction extends BaseState {
    public final NonBlankText key;
    public final String tag;

    public LensSelectAction(NonBlankText key, String tag) {
        super(0);
        Intrinsics2.checkNotNullParameter(key, "lensId");
        Intrinsics2.checkNotNullParameter(tag, "tag");
        this.key = key;
        this.tag = tag;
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
        return Intrinsics2.areEqual(this.key, other.key) && Intrinsics2.areEqual(this.tag, other.tag);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() * 31 + this.tag.hashCode();
    }

    @Override
    public final String toString() {
        return "Activate(lensId=" + this.key + ", tag=" + this.tag + ')';
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Asks to deactivate the current lens, with the name of the presenter that asked.
 */
public final class NamedPresenter extends AbstractEvaluator {
    public final String tag;

    public NamedPresenter(String tag) {
        super(0);
        Preconditions5.checkNotNullParameter(tag, "tag");
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NamedPresenter && tag.equals(((NamedPresenter) obj).tag));
    }

    @Override
    public final int hashCode() {
        return tag.hashCode();
    }

    @Override
    public final String toString() {
        return "Deactivate(tag=" + tag + ')';
    }
}

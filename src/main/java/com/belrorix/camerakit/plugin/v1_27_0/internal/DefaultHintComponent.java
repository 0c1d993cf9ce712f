package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The lens hints part of the lenses component: its parent, the inflater factory for the hint
 * layout and the stream of the hint view.
 */
public final class DefaultHintComponent {
    public Object parentComponent;
    public Object parentScope;
    public ValueMapper4 asyncLayoutInflaterFactory;
    public Observable2 hintView;

    public final Object requireParentComponent() {
        Object parent = this.parentComponent;
        if (parent == null) {
            throw new IllegalStateException("parentComponent() should be called before");
        }
        return parent;
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of the lens text input layer: the lenses component it belongs to, the themed context
 * its views are made with, whether input is enabled, and, once bound, the view group it goes into
 * and the observer of its preview location.
 */
public final class TextInputBuilder {
    public Object component;
    public Object lensesComponent;
    public Supplier2 themedContext;
    public ValueMapper4 inflaterSource;
    public Observable2 inputEnabled;
    public Observable2 viewGroupProvider;
    public ValueMapper4 previewLocationObserver;

    public final TextInputBuilder bind(Observable2 viewGroupProvider, ValueMapper4 previewLocationObserver) {
        this.viewGroupProvider = viewGroupProvider;
        this.previewLocationObserver = previewLocationObserver;
        return this;
    }

    public final TrackSource build() {
        Preconditions2.checkSet(this.lensesComponent, Object.class);
        Preconditions2.checkSet(this.themedContext, Supplier2.class);
        Preconditions2.checkSet(this.inputEnabled, Observable2.class);
        Preconditions2.checkSet(this.viewGroupProvider, Observable2.class);
        Preconditions2.checkSet(this.previewLocationObserver, ValueMapper4.class);
        return new TextInputComponent(this);
    }
}

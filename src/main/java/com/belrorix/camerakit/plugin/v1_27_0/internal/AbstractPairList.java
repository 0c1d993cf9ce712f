/*
 * Base configuration with two abstract lists. The items are returned as the lenses, the extras as
 * the favourite lenses, and `lists` lazily wraps a supplier built from this instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public abstract class AbstractPairList extends BaseConfig implements LensesAvailable {
    public abstract List getItems();

    public abstract List getExtras();

    @Override
    public final List lenses() {
        return getItems();
    }

    /** The extras are the favourite lenses. */
    @Override
    public final List favoriteLenses() {
        return getExtras();
    }

    /**
     * The supplier receives this object during field initialization, which runs after super(0) but
     * before any subclass constructor body.
     */
    public final ValueProvider lists = LazyProvider.lazy(new SharedPairSupplier(this));

    public AbstractPairList() {
        super(0);
    }

    /**
     * The int argument is ignored; this constructor only delegates to the no-argument one.
     */
    public AbstractPairList(int i) {
        this();
    }
}

/*
 * On each call, reads the provider's current items and extras afresh and combines them with
 * CollectionUtils2.zipLists, extras first, so the result reflects the provider's state at that
 * moment.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class SharedPairSupplier extends FunctionBase implements Supplier2 {
    public final AbstractPairList provider;

    public SharedPairSupplier(AbstractPairList abstractPairList) {
        super(0);
        this.provider = abstractPairList;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Supplier2
    public final Object get() {
        List items = this.provider.getItems();
        return CollectionUtils2.zipLists(this.provider.getExtras(), items);
    }
}

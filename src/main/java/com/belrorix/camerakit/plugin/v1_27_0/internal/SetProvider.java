/*
 * Supplier that returns the same Set given to its constructor on every invoke call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Set;

public final class SetProvider extends FunctionBase implements Supplier2 {

    public final Set value;

    public SetProvider(Set set) {
        super(0);
        this.value = set;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}

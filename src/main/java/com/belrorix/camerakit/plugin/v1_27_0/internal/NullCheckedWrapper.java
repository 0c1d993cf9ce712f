/*
 * Constructor only checks that the given ValueWrapper is not null; nothing is stored.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NullCheckedWrapper {
    public NullCheckedWrapper(ValueWrapper valueWrapper) {
        ValueWrapper checkNotNull = Checks.checkNotNull(valueWrapper);
    }
}

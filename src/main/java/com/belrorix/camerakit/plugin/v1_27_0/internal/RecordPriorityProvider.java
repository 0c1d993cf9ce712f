/*
 * Filter that accepts every PriorityRecord: after casting the argument, contains always returns
 * true and indexOf always returns 5.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RecordPriorityProvider implements ItemFilter {
    @Override
    public final int indexOf(Object obj) {
        ((PriorityRecord) obj).getClass();
        return 5;
    }

    @Override
    public final boolean contains(Object obj) {
        ((PriorityRecord) obj).getClass();
        return true;
    }
}

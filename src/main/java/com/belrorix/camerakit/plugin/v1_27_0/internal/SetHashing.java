package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Set;

/**
 * The Set hash code.
 */
public final class SetHashing {

    /** The Set hash code: the sum of the elements' hash codes, null counting as 0. */
    public static int hashCodeOf(Set set) {
        int hashCode = 0;
        for (Object element : set) {
            hashCode += element != null ? element.hashCode() : 0;
        }
        return hashCode;
    }
}

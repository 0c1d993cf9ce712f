/*
 * Mutable box for one object reference, null until assigned.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ValueHolder5 {
    public Object value;
}

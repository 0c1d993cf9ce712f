/*
 * Wraps a plain value as an extension point with nothing to release. Equality and toString follow
 * the wrapped value.
 */
package com.belrorix.camerakit.extension;

import com.belrorix.camerakit.plugin.v1_27_0.internal.Preconditions5;

public final class JustExtensionPoint implements Extension.Point {

    public final Object _value;

    public JustExtensionPoint(final Object _value) {
        this._value = _value;
    }

    @Override
    public final Object getValue() {
        return _value;
    }

    /**
     * Holds no resource, so any number of close calls is harmless.
     */
    @Override
    public final void close(){
        // no-op
    }

    @Override
    public final String toString(){
        return "JustExtensionPoint(_value=" + _value + ")";
    }

    @Override
    public final int hashCode() {
        return _value.hashCode();
    }

    @Override
    public final boolean equals(final Object other) {
        // Equal only to another JustExtensionPoint whose value areEqual accepts; the class is
        // final, so no subclass can take part.
        return other instanceof JustExtensionPoint
                && Preconditions5.areEqual(_value, ((JustExtensionPoint) other)._value);
    }
}

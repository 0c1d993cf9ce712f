/*
 * Wraps BaseKeyedValue; every constructor passes its arguments straight to the base class, and
 * withValue builds a copy with a possibly different key.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class KeyedValue extends BaseKeyedValue {
    public KeyedValue(int index, long offset, Object key) {
        super(index, offset, key);
    }

    public KeyedValue(Object key) {
        super(key);
    }

    public KeyedValue(BaseKeyedValue source) {
        super(source);
    }

    public KeyedValue(Object key, int time, int index, long offset) {
        super(key, time, index, offset);
    }

    /**
     * An equal key reuses this instance as the source; any other key builds a new base that keeps
     * time, index, offset and extra.
     */
    public final KeyedValue withValue(Object key) {
        return new KeyedValue(this.key.equals(key) ? this : new BaseKeyedValue(key, time, index, offset, extra));
    }
}

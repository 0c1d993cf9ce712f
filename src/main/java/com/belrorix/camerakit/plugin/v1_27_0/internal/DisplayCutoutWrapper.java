/*
 * Gives any object value equality and hashing under the DisplayCutoutCompat label. wrap maps null
 * to null, so a wrapper holds a null value only when built through the constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DisplayCutoutWrapper {
    public final Object value;

    public DisplayCutoutWrapper(Object obj) {
        this.value = obj;
    }

    public static DisplayCutoutWrapper wrap(Object obj) {
        if (obj == null) {
            return null;
        }
        return new DisplayCutoutWrapper(obj);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This compares exact classes, not instanceof, so an instance of a subclass never equals a
        // plain wrapper.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return ObjectUtils.areEqual(this.value, ((DisplayCutoutWrapper) obj).value);
    }

    @Override
    public int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0, which stays consistent with equals on two null values.
        return obj != null ? obj.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "DisplayCutoutCompat{" + this.value + "}";
    }
}

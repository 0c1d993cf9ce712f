package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Property key identified by its id string. equals and hashCode both derive from id alone.
 */
public final class PropertyKey implements PropertyModel.Key.AdjustmentMarker {
    public final String id;

    public PropertyKey(String str) {
        this.id = str;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PropertyKey) && Preconditions5.areEqual(this.id, ((PropertyKey) obj).id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Output reads "JustProperty(id=…)".
        sb.append("JustProperty(id=");
        sb.append(this.id);
        sb.append(')');
        return sb.toString();
    }
}

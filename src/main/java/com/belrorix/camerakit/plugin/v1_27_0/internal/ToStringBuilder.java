/*
 * A thin wrapper over Guava's ToStringHelper. add and addField behave alike: each appends
 * name=value in call order and returns this for chaining.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.google.common.base.MoreObjects;

/**
 * Builds "Name{field=value, ...}" text: Guava's ToStringHelper, with the value before the name.
 */
public final class ToStringBuilder {
    private final MoreObjects.ToStringHelper helper;

    public ToStringBuilder(String className) {
        this.helper = MoreObjects.toStringHelper(className);
    }

    public final ToStringBuilder add(Object value, String name) {
        this.helper.add(name, value);
        return this;
    }

    public final ToStringBuilder addField(Object value, String name) {
        this.helper.add(name, value);
        return this;
    }

    @Override
    public final String toString() {
        // The text is built afresh on each call from the fields added so far.
        return this.helper.toString();
    }
}

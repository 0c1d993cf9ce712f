/*
 * Collects "name=value" strings in insertion order and renders them as a list; for example
 * addField(3, "x").addField(null, "y") gives "[x=3, y=null]".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;

public final class ToStringHelper {

    public final ArrayList entries;

    /**
     * The value comes first and the name second; returns this so calls can be chained.
     */
    public final ToStringHelper addField(Object obj, String str) {
        this.entries.add(str + '=' + obj);
        return this;
    }

    @Override
    public final String toString() {
        return this.entries.toString();
    }
    public ToStringHelper() {
        this.entries = new ArrayList();
    }
}

/*
 * Answers containsValue straight from the wrapped map. All other behaviour comes from
 * ForwardingMap.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

/**
 * ForwardingMap over the map it is given.
 */
public final class MapDelegate extends ForwardingMap {
    public final Map delegate;

    public MapDelegate(Map delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean containsValue(Object value) {
        return this.delegate.containsValue(value);
    }
}

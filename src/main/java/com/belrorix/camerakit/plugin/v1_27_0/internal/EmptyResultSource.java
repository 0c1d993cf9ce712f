/*
 * Result source that is never closed and answers every query with the shared empty list; close
 * does nothing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class EmptyResultSource implements ResultSource2 {

    public static final EmptyResultSource INSTANCE = new EmptyResultSource();

    @Override
    public boolean isClosed() {
        return false;
    }

    @Override
    public List queryAll(Nv21Frame nv21Frame) {
        return EmptyList.INSTANCE;
    }

    @Override
    public void close() {
    }
}

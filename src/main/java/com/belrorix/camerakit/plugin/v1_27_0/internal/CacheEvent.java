/*
 * Abstract base over AbstractBase5. Both constructors end in super(0), so the int given to the
 * second one does not change what is built.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class CacheEvent extends AbstractBase5 {

    public CacheEvent() {
        super(0);
    }

    public CacheEvent(int i) {
        this();
    }

}

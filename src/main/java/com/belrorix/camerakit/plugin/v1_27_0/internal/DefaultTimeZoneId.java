/*
 * Zero-argument function that returns the ID of the JVM's default time zone, with one shared
 * instance kept in INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.TimeZone;

public final class DefaultTimeZoneId extends FunctionBase implements Supplier2 {

    public static final DefaultTimeZoneId INSTANCE = new DefaultTimeZoneId();

    public DefaultTimeZoneId() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The default zone is read on every call, so a later change to it shows up on the next
        // invoke.
        return TimeZone.getDefault().getID();
    }
}

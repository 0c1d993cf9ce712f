package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Date;

/**
 * A kind of date class an adapter produces, with how a parsed java.util.Date becomes one.
 */
public class UtilDateKind {
    public final Class dateClass;

    public UtilDateKind(Class dateClass) {
        this.dateClass = dateClass;
    }

    public Date deserialize(Date date) {
        return date;
    }
}

/*
 * Converts a java.util.Date into a java.sql.Date with the same millisecond time; a null source
 * throws NullPointerException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.sql.Date;

public final class SqlDateAdapter extends UtilDateKind {

    public SqlDateAdapter() {
        super(Date.class);
    }

    @Override
    public final java.util.Date deserialize(java.util.Date source) {
        return new Date(source.getTime());
    }
}

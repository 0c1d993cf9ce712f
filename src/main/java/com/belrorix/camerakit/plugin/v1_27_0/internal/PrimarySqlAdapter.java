package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Date;

/**
 * The java.sql.Date kind: a parsed date becomes a java.sql.Date of the same instant.
 */
public final class PrimarySqlAdapter extends UtilDateKind {
    public PrimarySqlAdapter() {
        super(java.sql.Date.class);
    }

    @Override
    public final Date deserialize(Date date) {
        return new java.sql.Date(date.getTime());
    }
}

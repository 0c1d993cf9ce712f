package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.sql.Timestamp;
import java.util.Date;

/**
 * The java.sql.Timestamp kind: a parsed date becomes a Timestamp of the same instant.
 */
public final class SecondarySqlAdapter extends UtilDateKind {
    public SecondarySqlAdapter() {
        super(Timestamp.class);
    }

    @Override
    public final Date deserialize(Date date) {
        return new Timestamp(date.getTime());
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.sql.Date;

public final class SqlDateAdapter extends ValueCodec {

    public SqlDateAdapter() {
        super(Date.class);
    }

    @Override
    public final java.util.Date copy(java.util.Date source) {
        return new Date(source.getTime());
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

/**
 * A failure to open, read or close a local file data source; reason is the playback error code
 * (2000 I/O, 2005 file not found, 2006 no permission, 2008 read past end, 1004 bad URI).
 */
public final class FileDataSourceException extends IOException {
    public final int reason;

    public FileDataSourceException(int reason, Throwable cause) {
        super(cause);
        this.reason = reason;
    }

    public FileDataSourceException(int reason, String message, Throwable cause) {
        super(message, cause);
        this.reason = reason;
    }
}

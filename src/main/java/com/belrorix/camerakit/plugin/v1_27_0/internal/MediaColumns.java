/*
 * Holds an empty default range and the Android MediaStore size and modification-date column names.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class MediaColumns {
    /**
     * Range from 0 to 0.
     */
    public static final MediaRange defaultRange = new MediaRange(0L, 0L);

    public static final String[] columnNames = {"_size", "date_modified"};
}

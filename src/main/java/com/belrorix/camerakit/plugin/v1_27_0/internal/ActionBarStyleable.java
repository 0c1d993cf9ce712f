package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The action bar attributes read on a configuration change: its height.
 */
public abstract class ActionBarStyleable {
    public static final int[] attrs = {android.R.attr.height};
    public static final int heightIndex = 0;
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Theme attributes of the action bar: the theme for its popups and its default style.
 */
public abstract class ActionBarAttrs {
    public static final int themeAttr = android.R.attr.actionBarPopupTheme;
    public static final int styleAttr = android.R.attr.actionBarStyle;
}

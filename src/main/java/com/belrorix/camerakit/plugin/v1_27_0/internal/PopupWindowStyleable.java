package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The popup window attributes that OverlapAnchorPopupWindow reads (platform attributes, sorted by id).
 */
public abstract class PopupWindowStyleable {
    public static final int[] ATTRS = {android.R.attr.popupBackground, android.R.attr.overlapAnchor};
    public static final int BACKGROUND = 0;
    public static final int OVERLAP_ANCHOR = 1;
}

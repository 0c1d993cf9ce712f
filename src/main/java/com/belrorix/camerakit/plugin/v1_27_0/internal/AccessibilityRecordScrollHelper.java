/*
 * Static helpers that forward maximum horizontal and vertical scroll offsets to an
 * AccessibilityRecord; each call sets one value and returns nothing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.accessibility.AccessibilityRecord;

public abstract class AccessibilityRecordScrollHelper {
    public static void setMaxScrollX(AccessibilityRecord accessibilityRecord, int maxScrollX) {
        accessibilityRecord.setMaxScrollX(maxScrollX);
    }

    public static void setMaxScrollY(AccessibilityRecord accessibilityRecord, int maxScrollY) {
        accessibilityRecord.setMaxScrollY(maxScrollY);
    }
}

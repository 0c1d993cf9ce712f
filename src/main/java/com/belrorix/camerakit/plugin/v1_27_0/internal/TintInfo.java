/*
 * Mutable tint settings: a color state list and a PorterDuff mode, each with a flag telling
 * whether it is set. reset clears both values and both flags.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public class TintInfo {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintMode = false;
    public boolean hasTintList = false;

    public void reset() {
        this.tintList = null;
        this.hasTintList = false;
        this.tintMode = null;
        this.hasTintMode = false;
    }
}

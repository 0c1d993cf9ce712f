/*
 * Extends Android's MenuItem. The content description and tooltip setters return this narrower
 * type for chaining. The shortcut-with-modifiers and icon tint setters are redeclared with
 * MenuItem as their return type.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.MenuItem;

public interface ExtendedMenuItem extends MenuItem {
   ExtendedMenuItem setContentDescription(CharSequence contentDescription);

   @Override
   MenuItem setAlphabeticShortcut(char alphaChar, int alphaModifiers);

   @Override
   MenuItem setIconTintList(ColorStateList tint);

   @Override
   MenuItem setIconTintMode(PorterDuff.Mode tintMode);

   @Override
   MenuItem setNumericShortcut(char numericChar, int numericModifiers);

   ExtendedMenuItem setTooltipText(CharSequence tooltipText);
}

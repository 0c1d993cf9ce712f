package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.MenuItem;

/**
 * Applies six menu-item settings in a way that works across Android versions. If the item is an
 * ExtendedMenuItem, its own method is called on every API level. Otherwise the platform MenuItem
 * method is called, but only from API 26 onward, where these setters exist. On an older device
 * with a plain MenuItem, each call does nothing and signals nothing.
 */
public abstract class MenuItemCompat {
   /**
    * The modifiers are KeyEvent meta-state flags that go with the shortcut character.
    */
   public static void setAlphabeticShortcut2(MenuItem item, char alphaChar, int alphaModifiers) {
      if(item instanceof ExtendedMenuItem) {
         ((ExtendedMenuItem)item).setAlphabeticShortcut(alphaChar, alphaModifiers);
      } else {
         // API 26 added this MenuItem overload; below that level the call is skipped.
         if(Build.VERSION.SDK_INT >= 26) {
            item.setAlphabeticShortcut(alphaChar, alphaModifiers);
            return;
         }

      }
   }

   public static void setContentDescription2(MenuItem item, CharSequence contentDescription) {
      if(item instanceof ExtendedMenuItem) {
         ((ExtendedMenuItem)item).setContentDescription(contentDescription);
      } else {
         if(Build.VERSION.SDK_INT >= 26) {
            item.setContentDescription(contentDescription);
            return;
         }

      }
   }

   /**
    * A null tint is passed through unchanged to whichever setter is chosen.
    */
   public static void setIconTintList2(MenuItem item, ColorStateList tint) {
      if(item instanceof ExtendedMenuItem) {
         ((ExtendedMenuItem)item).setIconTintList(tint);
      } else {
         if(Build.VERSION.SDK_INT >= 26) {
            item.setIconTintList(tint);
            return;
         }

      }
   }

   public static void setIconTintMode2(MenuItem item, PorterDuff.Mode tintMode) {
      // The same dispatch as the other setters, written without the early return.
      if (item instanceof ExtendedMenuItem)
         ((ExtendedMenuItem) item).setIconTintMode(tintMode);
      else if (Build.VERSION.SDK_INT >= 26)
         item.setIconTintMode(tintMode);
   }

   public static void setNumericShortcut2(MenuItem item, char numericChar, int numericModifiers) {
      if(item instanceof ExtendedMenuItem) {
         ((ExtendedMenuItem)item).setNumericShortcut(numericChar, numericModifiers);
      } else {
         if(Build.VERSION.SDK_INT >= 26) {
            item.setNumericShortcut(numericChar, numericModifiers);
            return;
         }

      }
   }

   /**
    * The tooltip follows the same rule: ExtendedMenuItem first, then the platform on API 26 and
    * later.
    */
   public static void setTooltipText2(MenuItem item, CharSequence tooltipText) {
      if(item instanceof ExtendedMenuItem) {
         ((ExtendedMenuItem)item).setTooltipText(tooltipText);
      } else {
         if(Build.VERSION.SDK_INT >= 26) {
            item.setTooltipText(tooltipText);
            return;
         }

      }
   }
}

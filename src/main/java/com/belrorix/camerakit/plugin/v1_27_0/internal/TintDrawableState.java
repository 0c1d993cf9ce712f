/*
 * Shareable drawable state that pairs a wrapped constant state with a tint list and a tint mode;
 * copying another state takes all four fields, and newDrawable builds a StateTintedDrawable backed
 * by this state.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class TintDrawableState extends Drawable.ConstantState {
   public Drawable.ConstantState constantState;
   public int changingConfigurations;
   public ColorStateList tint = null;
   public PorterDuff.Mode tintMode = TintingDrawable.DEFAULT_TINT_MODE;

   public TintDrawableState(TintDrawableState other) {
      // A null source keeps the defaults: no wrapped state, no tint and the default tint mode.
      if (other != null) {
         this.changingConfigurations = other.changingConfigurations;
         this.constantState = other.constantState;
         this.tint = other.tint;
         this.tintMode = other.tintMode;
      }

   }

   public boolean hasConstantState() {
      return this.constantState != null;
   }

   @Override
   public int getChangingConfigurations() {
      int own = this.changingConfigurations;
      Drawable.ConstantState state = this.constantState;
      int wrapped;
      if (state != null) {
         wrapped = state.getChangingConfigurations();
      } else {
         wrapped = 0;
      }

      // Own and wrapped configuration flags are OR-ed together; e.g. 0x1 and 0x4 give 0x5.
      return own | wrapped;
   }

   @Override
   public Drawable newDrawable() {
      return this.newDrawable((Resources)null);
   }

   @Override
   public Drawable newDrawable(Resources resources) {
      return new StateTintedDrawable(this, resources);
   }
}

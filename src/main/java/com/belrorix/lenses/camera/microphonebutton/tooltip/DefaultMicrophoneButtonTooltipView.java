/*
 * A frame layout tied to a tooltip for the microphone button. createTooltipController looks for
 * the hosting Activity context and builds a SnapTooltipController for this view with the button's
 * tooltip text, a downward pointer and start gravity. accept ignores every model.
 */
package com.belrorix.lenses.camera.microphonebutton.tooltip;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.belrorix.camerakit.R;
import com.belrorix.camerakit.plugin.v1_8_3.internal.LazyValue;
import com.belrorix.camerakit.plugin.v1_8_3.internal.LazyValues;
import com.belrorix.camerakit.plugin.v1_8_3.internal.ModelConsumerView;
import com.belrorix.camerakit.plugin.v1_8_3.internal.PointerDirection;
import com.belrorix.camerakit.plugin.v1_8_3.internal.TooltipGravity;
import com.belrorix.component.tooltip.SnapTooltipController;
import com.belrorix.component.tooltip.SnapTooltipView;

public final class DefaultMicrophoneButtonTooltipView extends FrameLayout implements ModelConsumerView {
   public final LazyValue lazyTooltip = LazyValues.of(new LazyTooltipInitializer(this));

   public DefaultMicrophoneButtonTooltipView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public DefaultMicrophoneButtonTooltipView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      LazyValues.of(new TooltipViewInitializer(this));
   }

   public final SnapTooltipController createTooltipController() {
      Context context = this.getContext();

      // Unwrap to the hosting Activity if there is one
      while (!(context instanceof Activity) && context instanceof ContextWrapper) {
         context = ((ContextWrapper) context).getBaseContext();
      }

      // This view is passed to the controller along with the tooltip text resource, the downward
      // pointer, default mode and start gravity.
      SnapTooltipController controller = new SnapTooltipController(context, this, R.string.voice_ml_lens_microphone_button_tooltip_text, PointerDirection.POINTER_DOWN, SnapTooltipView.TooltipMode.DEFAULT, TooltipGravity.START, true, false, null, 10, null, 1408, null);
      return controller;
   }

   @Override
   public void accept(Object model) {
      // The model carries nothing this view applies
   }
}

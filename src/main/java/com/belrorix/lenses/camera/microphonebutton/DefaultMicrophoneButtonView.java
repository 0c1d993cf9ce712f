/*
 * A frame layout that, after inflation, finds its icon child and loads the selected and deselected
 * background drawables into fields; accept ignores every model it receives.
 */
package com.belrorix.lenses.camera.microphonebutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belrorix.camerakit.R;
import com.belrorix.camerakit.plugin.v1_8_3.internal.LazyValues;
import com.belrorix.camerakit.plugin.v1_8_3.internal.ModelConsumerView;
import com.belrorix.camerakit.plugin.v1_8_3.internal.ResourceLoader;

public final class DefaultMicrophoneButtonView extends FrameLayout implements ModelConsumerView {
   /**
    * Null until onFinishInflate has run.
    */
   public ImageView icon;
   public Drawable selectedBackground;
   public Drawable deselectedBackground;
   public final int whiteColorRes = R.color.v11_white;
   public final int blackColorRes = R.color.v11_black;

   public DefaultMicrophoneButtonView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public DefaultMicrophoneButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      LazyValues.of(new MicrophoneButtonInitializer(this));
   }

   @Override
   public void accept(Object model) {
      // The model carries nothing this view applies
   }

   @Override
   public void onFinishInflate() {
      super.onFinishInflate();
      // This runs in onFinishInflate because the children exist only after inflation. A missing
      // child leaves icon null, and a child that is not an ImageView throws ClassCastException.
      View view = this.findViewById(R.id.lenses_microphone_button_icon);
      this.icon = (ImageView) view;
      this.selectedBackground = ResourceLoader.getDrawable(this.getContext(), R.drawable.voice_ml_microphone_button_background_selected);
      this.deselectedBackground = ResourceLoader.getDrawable(this.getContext(), R.drawable.voice_ml_microphone_button_background_deselected);
   }
}

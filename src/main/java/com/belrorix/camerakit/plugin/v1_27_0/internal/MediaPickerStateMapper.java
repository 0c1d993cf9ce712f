/*
 * Maps a MediaPickerResult to the lenses media picker view model: a shown result becomes a visible
 * model of built media items, and anything else becomes the shared hidden model.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class MediaPickerStateMapper extends FunctionBase implements ValueMapper4 {

      public static final MediaPickerStateMapper INSTANCE = new MediaPickerStateMapper();

      public MediaPickerStateMapper() {
            super(1);
      }

      @Override
      public final Object map(Object value) {
            MediaPickerResult result = (MediaPickerResult) value;
            Preconditions5.checkNotNull(result, "result");
            Object model;
            if (result instanceof MediaPickerShown) {
                  MediaPickerShown shown = (MediaPickerShown) result;
                  // The last argument is the negation of closed, so a shown but closed picker
                  // passes false.
                  model = new LensesComponent.MediaPicker.View.Model.Visible(MediaItemMapper.buildMediaItems(shown.items, shown.mode, !shown.closed));
            } else {
                  model = LensesComponent.MediaPicker.View.Model.Hidden.INSTANCE;
            }

            return model;
      }
}

/*
 * Shared mapper that casts its input to a media picker view Event, rejects null, and returns what
 * MediaPickerEventMapper.INSTANCE produces for that event.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class MediaPickerEventMapper2 implements ValueMapper2 {
  public static final MediaPickerEventMapper2 INSTANCE = new MediaPickerEventMapper2();

  @Override public final Object apply(Object it) {
    LensesComponent.MediaPicker.View.Event event = (LensesComponent.MediaPicker.View.Event) it;
    Preconditions5.checkNotNullParameter(event, "it");
    return MediaPickerEventMapper.INSTANCE.invoke(event);
  }
}

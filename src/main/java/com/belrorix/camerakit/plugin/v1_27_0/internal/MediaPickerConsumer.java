/*
 * Stateless consumer that takes a LensOption pair and passes its second element, a media picker
 * model, to its first element, a media picker view; the shared INSTANCE is created when the class
 * loads.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class MediaPickerConsumer implements ErrorConsumer2 {

    public static final MediaPickerConsumer INSTANCE;

    @Override
    public final void accept(Object thumb) {
        // The casts throw if the pair or its elements have other types.
        LensOption pair = (LensOption) thumb;
        Preconditions5.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        Object view = pair.first;
        LensesComponent.MediaPicker.View.Model model = (LensesComponent.MediaPicker.View.Model) pair.second;
        ((LensesComponent.MediaPicker.View) view).accept(model);
    }

    static {
        INSTANCE = new MediaPickerConsumer();
    }

}

/*
 * Swaps a ViewStub for the picker view given at construction, placing it at the stub's index in
 * the parent with the stub's layout params. The method then returns that view.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class MediaPickerViewInflater implements ValueMapper2 {
    public final LensesComponent.MediaPicker.View view;

    public MediaPickerViewInflater(LensesComponent.MediaPicker.View view) {
        this.view = view;
    }

    @Override
    public final Object apply(Object obj) {
        ViewGroup viewGroup;
        ViewStub viewStub = (ViewStub) obj;
        Preconditions5.checkNotNullParameter(viewStub, "stub");
        ViewParent parent = viewStub.getParent();
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        } else {
            viewGroup = null;
        }
        // A stub without a ViewGroup parent is left in place, yet the view is still returned.
        if (viewGroup != null) {
            LensesComponent.MediaPicker.View view = this.view;
            // The index is read before removal so the view takes the stub's exact position.
            int indexOfChild = viewGroup.indexOfChild(viewStub);
            viewGroup.removeViewInLayout(viewStub);
            viewGroup.addView((View) view, indexOfChild, viewStub.getLayoutParams());
        }
        return this.view;
    }
}

/*
 * TextWatcher that, after each edit, sends the whole text and the current selection to the
 * controller's observer as a TextChangeEvent. Only afterTextChanged acts; the before and on hooks
 * are empty.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.text.Editable;
import android.text.TextWatcher;

import com.belrorix.camerakit.internal.TextInputController;

public final class TextInputWatcher implements TextWatcher {
    public final TextInputController owner;

    public TextInputWatcher(TextInputController textInputController) {
        this.owner = textInputController;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // String.valueOf turns a null editable into the text "null" rather than throwing.
        String obj = String.valueOf(editable);
        int selectionStart = this.owner.editText.getSelectionStart();
        int selectionEnd = this.owner.editText.getSelectionEnd();
        TextInputController textInputController = this.owner;
        // Events are dropped while the controller is disabled or has no observer.
        if (textInputController.enabled) {
            ViewObserver observer = textInputController.observer;
            if (observer != null) {
                observer.onNext(new TextChangeEvent(obj, selectionStart, selectionEnd, false, true));
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}

/*
 * Shows either a text label or a loading spinner and switches between them on demand. Its child
 * views come from a layout inflated into this frame the first time it is attached to a window.
 * setLoading depends on that: if it is called earlier, it finds the label or spinner unset and
 * fails with an exception. The inflated flag stops later attachments from inflating the layout
 * again.
 */
package com.belrorix.lenses.camera.carousel.bitmoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belrorix.camerakit.R;
import com.belrorix.camerakit.plugin.v1_27_0.internal.Assertions;
import com.belrorix.camerakit.plugin.v1_8_3.internal.LazyViewStub;
import com.belrorix.ui.view.PausableLoadingSpinnerView;

public final class BitmojiCreateButton extends FrameLayout {

    public TextView label;
    public LazyViewStub<PausableLoadingSpinnerView> loadingSpinner;
    /**
     * Set once the layout has been inflated and never cleared, so detaching and re-attaching
     * reuses the same children.
     */
    public boolean inflated;

    public BitmojiCreateButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BitmojiCreateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Assertions.checkNotNullParameter(context, "context");
    }

    /**
     * Shows exactly one of label and spinner. true hides the label (GONE, 8) and shows the spinner
     * (VISIBLE, 0), and false does the reverse. GONE rather than INVISIBLE means the hidden view
     * takes no space in the frame.
     */
    public final void setLoading(boolean loading) {
        LazyViewStub<PausableLoadingSpinnerView> loadingSpinner;
        TextView label;
        int visibility;
        if (loading) {
            label = this.label;
            if (label == null) {
                Assertions.throwUninitializedPropertyAccessException("label");
                throw null;
            }
            visibility = 8;
            label.setVisibility(visibility);
            loadingSpinner = this.loadingSpinner;
            if (loadingSpinner == null) {
                Assertions.throwUninitializedPropertyAccessException("loadingSpinner");
                throw null;
            }
            visibility = 0;
            loadingSpinner.setVisibility(visibility);
        } else {
            label = this.label;
            if (label == null) {
                Assertions.throwUninitializedPropertyAccessException("label");
                throw null;
            }
            visibility = 0;
            label.setVisibility(visibility);
            loadingSpinner = this.loadingSpinner;
            if (loadingSpinner == null) {
                Assertions.throwUninitializedPropertyAccessException("loadingSpinner");
                throw null;
            }
            visibility = 8;
            loadingSpinner.setVisibility(visibility);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!this.inflated) {
            // Without the flag check, each re-attach would add another copy of this layout to the
            // frame.
            inflate(getContext(), R.layout.lenses_bitmoji_create_button_view, this);
            View findViewById = findViewById(R.id.lenses_bitmoji_create_button_label);
            Assertions.checkNotNullExpressionValue(findViewById, "findViewById(R.id.lenses_bitmoji_create_button_label)");
            this.label = (TextView) findViewById;
            // Unlike the label, the spinner is not looked up directly; it is reached through a
            // stub id plus the final view id.
            this.loadingSpinner = new LazyViewStub<>(this, R.id.lenses_bitmoji_create_button_spinner_stub, R.id.lenses_bitmoji_create_button_spinner, null, null);
            this.inflated = true;
        }
    }
}

/*
 * Shows or hides a locked-lens button, an image view, based on the view models passed to accept.
 * After inflation the view is set to GONE. A shown model stores its lens and makes the view
 * VISIBLE, a hidden model sets it GONE again, and any other model leaves it as it is.
 */
package com.belrorix.lenses.camera.carousel.locked.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.belrorix.camerakit.plugin.v1_8_3.internal.Lazies;
import com.belrorix.camerakit.plugin.v1_8_3.internal.LazyValue;
import com.belrorix.camerakit.plugin.v1_8_3.internal.LensModel;
import com.belrorix.camerakit.plugin.v1_8_3.internal.LockedButtonHidden;
import com.belrorix.camerakit.plugin.v1_8_3.internal.LockedButtonShown;
import com.belrorix.camerakit.plugin.v1_8_3.internal.LockedButtonView;
import com.belrorix.camerakit.plugin.v1_8_3.internal.LockedButtonViewModel;

public final class DefaultLockedButtonView extends AppCompatImageView implements LockedButtonView {
    /**
     * Presenter holder made by Lazies.of from a LockedButtonPresenterInit that is given this view.
     */
    public final LazyValue lazyPresenter = Lazies.of(new LockedButtonPresenterInit(this));
    /**
     * Lens from the last shown model. A hidden model does not clear it, so it can still hold a
     * lens while the view is GONE.
     */
    public LensModel lens;

    public DefaultLockedButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultLockedButtonView(
            @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void accept(Object object) {
        // The cast throws ClassCastException for any other object type. A null passes the cast,
        // matches neither branch and returns without changing anything.
        LockedButtonViewModel viewModel = (LockedButtonViewModel) object;
        final int visibility;
        if (viewModel instanceof LockedButtonShown) {
            lens = ((LockedButtonShown) viewModel).lens;
            visibility = VISIBLE;
        } else if (viewModel instanceof LockedButtonHidden) {
            visibility = GONE;
        } else {
            return;
        }
        setVisibility(visibility);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setVisibility(GONE);
    }
}

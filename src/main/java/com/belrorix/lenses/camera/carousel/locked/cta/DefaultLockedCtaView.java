/*
 * Shows or hides a locked-lens call to action, a linear layout whose title and subtitle text views
 * are looked up after inflation. A shown model stores its lens, sets the title text and shows the
 * layout. A hidden model sets it GONE, and an unmatched model changes nothing. accept writes to
 * titleView, so onFinishInflate must run first.
 */
package com.belrorix.lenses.camera.carousel.locked.cta;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrorix.camerakit.R;
import com.belrorix.camerakit.plugin.v1_27_0.internal.Assertions;
import com.belrorix.camerakit.plugin.v1_8_3.internal.Lazies;
import com.belrorix.camerakit.plugin.v1_8_3.internal.LazyValue;
import com.belrorix.camerakit.plugin.v1_8_3.internal.LensModel;
import com.belrorix.camerakit.plugin.v1_8_3.internal.LockedCtaContent;
import com.belrorix.camerakit.plugin.v1_8_3.internal.LockedCtaHidden;
import com.belrorix.camerakit.plugin.v1_8_3.internal.LockedCtaShown;
import com.belrorix.camerakit.plugin.v1_8_3.internal.LockedCtaView;
import com.belrorix.camerakit.plugin.v1_8_3.internal.LockedCtaViewModel;
import com.belrorix.camerakit.plugin.v1_8_3.internal.LockedCtaWithContent;

public final class DefaultLockedCtaView extends LinearLayout implements LockedCtaView {
    /**
     * Presenter holder made by Lazies.of from a LockedCtaPresenterInit that is given this view.
     */
    public final LazyValue lazyPresenter = Lazies.of(new LockedCtaPresenterInit(this));

    /**
     * Null until the first shown model arrives, and a hidden model does not reset it.
     */
    @Nullable
    public LensModel lens;

    /**
     * Assigned in onFinishInflate from the child with the cta button id. accept writes the title
     * into it.
     */
    @NonNull public TextView titleView;
    /**
     * Found from the subtitle child. accept never changes its text.
     */
    @NonNull public TextView subtitleView;

    public DefaultLockedCtaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultLockedCtaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void accept(Object object) {
        // A null model passes the cast, matches no branch and returns with visibility unchanged.
        LockedCtaViewModel viewModel = (LockedCtaViewModel) object;
        final int visibility;
        if (viewModel instanceof LockedCtaShown) {
            lens = ((LockedCtaShown) viewModel).lens;
            // Every shown model sets the same fixed string resource, whatever lens it carries.
            titleView.setText(getResources().getString(R.string.locked_lens_cta_text));
            visibility = VISIBLE;
        } else if (viewModel instanceof LockedCtaWithContent) {
            LockedCtaContent content = ((LockedCtaWithContent) viewModel).content;
            // This state is not rendered and always fails.
            throw null;
        } else if (viewModel instanceof LockedCtaHidden) {
            visibility = GONE;
        } else {
            return;
        }
        setVisibility(visibility);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Each lookup result goes through Assertions.checkExpressionValueNotNull, labelled with
        // its lookup expression, before it is cast to TextView. A child of another view type fails
        // the cast here.
        View view = findViewById(R.id.lenses_camera_locked_cta_view_button);
        Assertions.checkExpressionValueNotNull(view, "findViewById(R.id.lenses_camera_locked_cta_view_button)");
        titleView = (TextView) view;

        view = findViewById(R.id.lenses_camera_locked_cta_view_subtitle);
        Assertions.checkExpressionValueNotNull(view, "findViewById(R.id.lenses_camera_locked_cta_view_subtitle)");
        subtitleView = (TextView) view;
    }
}

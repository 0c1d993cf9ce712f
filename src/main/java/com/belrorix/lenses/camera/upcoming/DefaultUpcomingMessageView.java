/*
 * Shows an upcoming lens's release date in a text view and hides itself for any other message
 * model. onFinishInflate hides the view and looks up the text view once. accept then fills in the
 * date and shows the view, so accept needs onFinishInflate to have run first.
 */
package com.belrorix.lenses.camera.upcoming;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belrorix.camerakit.R;
import com.belrorix.camerakit.plugin.v1_27_0.internal.Assertions;
import com.belrorix.camerakit.plugin.v1_8_3.internal.UpcomingMessageViewModel;
import com.belrorix.camerakit.plugin.v1_8_3.internal.UpcomingReleaseViewModel;
import com.belrorix.camerakit.plugin.v1_8_3.internal.ViewModelConsumer;

public final class DefaultUpcomingMessageView extends FrameLayout implements ViewModelConsumer {
    /**
     * Stays null until onFinishInflate assigns it.
     */
    public TextView releaseDateView;

    public DefaultUpcomingMessageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override
    public void accept(Object model) {
        UpcomingMessageViewModel viewModel = (UpcomingMessageViewModel) model;
        Assertions.checkParameterNotNull(viewModel, "viewModel");
        // Only release models are shown; any other model subtype falls through and hides the whole
        // view.
        if (viewModel instanceof UpcomingReleaseViewModel) {
            String releaseDate = ((UpcomingReleaseViewModel) viewModel).releaseDate;
            TextView textView = this.releaseDateView;
            if (textView != null) {
                // The release date is passed as the format argument of the string resource.
                textView.setText(getResources().getString(R.string.camera_upcoming_lens_release_date, releaseDate));
                // 0 is View.VISIBLE.
                setVisibility(0);
                return;
            }
            // Reached when accept runs before onFinishInflate has set releaseDateView.
            Assertions.throwUninitialized("releaseDateView");
            throw null;
        }
        // 8 is View.GONE, so non-release models leave no space in the layout.
        setVisibility(8);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Starts hidden until a release model arrives through accept.
        setVisibility(8);
        View findViewById = findViewById(R.id.lens_release_date_text_view);
        Assertions.checkValueNotNull(findViewById, "findViewById(R.id.lens_release_date_text_view)");
        this.releaseDateView = (TextView) findViewById;
    }

    public DefaultUpcomingMessageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Assertions.checkParameterNotNull(context, "context");
    }
}

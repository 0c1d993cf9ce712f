/*
 * An image button that shows or hides itself from the view models handed to accept, picks a dark
 * or bright background from a configuration, and emits an ExplorerButtonClicked event for each
 * click through clicks. onFinishInflate starts it GONE at alpha 0, so the first fadeIn always
 * animates from fully transparent. A shown model sets the activated state and fades in over 300
 * ms. A hidden model either fades out over 200 ms and then finishes through hide(false), or jumps
 * straight to GONE.
 */
package com.belrorix.lenses.camera.explorer.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.belrorix.camerakit.R;
import com.belrorix.camerakit.plugin.v1_8_3.internal.ClickEvent;
import com.belrorix.camerakit.plugin.v1_8_3.internal.ConfigurableView;
import com.belrorix.camerakit.plugin.v1_8_3.internal.DebugLog;
import com.belrorix.camerakit.plugin.v1_8_3.internal.DrawableTint;
import com.belrorix.camerakit.plugin.v1_8_3.internal.EventSource;
import com.belrorix.camerakit.plugin.v1_8_3.internal.EventStream;
import com.belrorix.camerakit.plugin.v1_8_3.internal.ExplorerButtonClicked;
import com.belrorix.camerakit.plugin.v1_8_3.internal.ExplorerButtonConfiguration;
import com.belrorix.camerakit.plugin.v1_8_3.internal.ExplorerButtonEvent;
import com.belrorix.camerakit.plugin.v1_8_3.internal.ExplorerButtonHidden;
import com.belrorix.camerakit.plugin.v1_8_3.internal.ExplorerButtonShown;
import com.belrorix.camerakit.plugin.v1_8_3.internal.ExplorerButtonViewModel;
import com.belrorix.camerakit.plugin.v1_8_3.internal.ViewClickStream;
import com.belrorix.camerakit.plugin.v1_8_3.internal.ViewModelConsumer;

public final class DefaultExplorerButtonView extends AppCompatImageView
        implements ViewModelConsumer, ConfigurableView {

    /**
     * Every click yields the same singleton event, so subscribers learn only that a click
     * happened.
     */
    public final EventStream<ExplorerButtonEvent> clicks;

    public DefaultExplorerButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultExplorerButtonView(
            Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The click source is built inside a deferred lambda through clickEvents rather than
        // directly in the constructor, and the resulting stream is shared.
        clicks =
                EventStream.defer(() -> clickEvents(this))
                        .share();
    }

    public static final EventSource clickEvents(DefaultExplorerButtonView view) {
        return (new ViewClickStream(view)).map(DefaultExplorerButtonView::mapToClicked);
    }

    /**
     * The click event is ignored; every click maps to the one ExplorerButtonClicked instance.
     */
    public static final ExplorerButtonEvent mapToClicked(ClickEvent it) {
        return ExplorerButtonClicked.INSTANCE;
    }

    @Override
    public void configureWith(Object value) {
        ExplorerButtonConfiguration configuration = (ExplorerButtonConfiguration) value;
        DebugLog log = DebugLog.INSTANCE;
        String tag = "DefaultExplorerButtonView";
        StringBuilder message = new StringBuilder();
        message.append("configureWith(");
        message.append(configuration);
        message.append(')');
        log.log(tag, message.toString());
        // darkTheme picks the dark background, otherwise the bright one; the image drawable is
        // then passed to DrawableTint.apply with a null tint.
        this.setBackgroundResource(configuration.darkTheme ? R.drawable.lenses_explorer_button_dark_bg : R.drawable.lenses_explorer_button_bright_bg);
        Drawable drawable = this.getDrawable();
        DrawableTint.apply(drawable, null);
    }

    @Override
    public void accept(Object value) {
        ExplorerButtonViewModel uiModel = (ExplorerButtonViewModel) value;
        DebugLog log = DebugLog.INSTANCE;
        String tag = "DefaultExplorerButtonView";
        StringBuilder message = new StringBuilder();
        message.append("accept(");
        message.append(uiModel);
        message.append(')');
        log.log(tag, message.toString());
        // Any other model type gets only the log line and leaves the view as it is.
        if (uiModel instanceof ExplorerButtonShown) {
            // Activated is set before the fade, so the state is already right when the view
            // becomes visible.
            this.setActivated(((ExplorerButtonShown) uiModel).activated);
            fadeIn();
        } else if (uiModel instanceof ExplorerButtonHidden) {
            hide(((ExplorerButtonHidden) uiModel).animated);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        hide(false);
    }

    public static final void hideAfterFade(DefaultExplorerButtonView this$0) {
        this$0.hide(false);
    }

    public static final void showAtFadeStart(DefaultExplorerButtonView this$0) {
        this$0.setVisibility(VISIBLE);
    }

    public final void hide(boolean fade) {
        if (fade) {
            // The fade leaves the view VISIBLE at alpha 0 until the end action runs hide(false),
            // which makes it GONE.
            animate().setDuration(200L)
                    .alpha(0.0F)
                    .withEndAction(() -> hideAfterFade(this))
                    .start();
        } else {
            // Cancelling first stops a running fade-in or fade-out from changing alpha after the
            // view has been hidden.
            animate().cancel();
            setVisibility(View.GONE);
            setAlpha(0.0F);
        }
    }

    public final void fadeIn() {
        // Visibility becomes VISIBLE only when the animation starts, then alpha rises to 1 over
        // 300 ms with a hardware layer.
        animate()
                .withStartAction(() -> showAtFadeStart(this))
                .setDuration(300L)
                .withLayer()
                .alpha(1.0F)
                .start();
    }
}

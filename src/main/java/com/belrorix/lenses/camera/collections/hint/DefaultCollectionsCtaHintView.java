/*
 * Renders a call-to-action hint that hint models drive and that reports taps on its text. After
 * inflation the text view is looked up and the hint starts hidden at zero scale and alpha. accept
 * then either sets the text and fades and scales the hint in, or hides it with or without a fade.
 * Taps are exposed through a deferred, shared stream, so textView is read only when something
 * subscribes, and that must happen after inflation. Measuring pins the pivot at bottom center, so
 * scaling grows from there.
 */
package com.belrorix.lenses.camera.collections.hint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.belrorix.camerakit.R;
import com.belrorix.camerakit.plugin.v1_8_3.internal.TextModel;
import com.belrorix.camerakit.plugin.v1_8_3.internal.TextViewClickObservable;
import com.belrorix.camerakit.plugin.v1_27_0.internal.Assertions;
import com.belrorix.camerakit.plugin.v1_8_3.internal.HintModel;
import com.belrorix.camerakit.plugin.v1_8_3.internal.ClickEventSource;
import com.belrorix.camerakit.plugin.v1_8_3.internal.Logger;
import com.belrorix.camerakit.plugin.v1_8_3.internal.Clicked;
import com.belrorix.camerakit.plugin.v1_8_3.internal.Consumer;
import com.belrorix.camerakit.plugin.v1_8_3.internal.HintHiddenModel;
import com.belrorix.camerakit.plugin.v1_8_3.internal.ClickEvent;
import com.belrorix.camerakit.plugin.v1_8_3.internal.Event;
import com.belrorix.camerakit.plugin.v1_8_3.internal.Observable;
import com.belrorix.ui.view.SnapFontTextView;

public final class DefaultCollectionsCtaHintView extends LinearLayout
        implements Consumer {

    /**
     * Assigned in onFinishInflate and unset before that; clickEvents and the TextModel branch of
     * accept throw if it is still unset.
     */
    public SnapFontTextView textView;

    public final Observable<Event> clicks;

    public DefaultCollectionsCtaHintView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public DefaultCollectionsCtaHintView(Context context, AttributeSet attributeSet, int i10) {
        super(context, attributeSet, i10);

        // defer postpones reading textView until subscription, so the field can be built in the
        // constructor before inflation has run; share lets subscribers use one upstream
        // subscription.
        Observable<Event> clicks =
                Observable.defer(() -> DefaultCollectionsCtaHintView.clickEvents(this))
                        .share();
        Assertions.checkNotNullExpressionValue(clicks,
                "defer {\n"
                        + "        textView.clicks()\n"
                        + "            .map<Event> { Event.Clicked }\n"
                        + "    }\n"
                        + "        .share()");
        this.clicks = clicks;
    }

    public static final ClickEventSource clickEvents(
            DefaultCollectionsCtaHintView defaultCollectionsCtaHintView) {
        Assertions.checkNotNullParameter(defaultCollectionsCtaHintView, "this$0");
        SnapFontTextView snapFontTextView = defaultCollectionsCtaHintView.textView;
        if (snapFontTextView != null) {
            Assertions.checkReceiverNotNull(snapFontTextView, "$this$clicks");
            // Every click is mapped to the same Clicked singleton, so subscribers learn only that
            // a tap happened, not which one.
            return new TextViewClickObservable(snapFontTextView).map(
                    DefaultCollectionsCtaHintView::mapClickEvent);
        }
        // Reached when something subscribes to clicks before onFinishInflate has set textView.
        Assertions.throwUninitializedPropertyAccessException("textView");
        throw null;
    }

    public static final Event mapClickEvent(ClickEvent clickEvent) {
        Assertions.checkNotNullParameter(clickEvent, "it");
        return Clicked.INSTANCE;
    }

    /**
     * End action of the animated hide: after the 200 ms alpha fade it runs the non-animated hide,
     * which sets GONE and zeroes scale so the next fadeIn grows from zero again.
     */
    public static final void hideAfterFade(DefaultCollectionsCtaHintView defaultCollectionsCtaHintView) {
        Assertions.checkNotNullParameter(defaultCollectionsCtaHintView, "this$0");
        defaultCollectionsCtaHintView.hide(false);
    }

    /**
     * Start action of fadeIn: makes the view visible before alpha and scale animate, since a
     * non-animated hide left it GONE.
     */
    public static final void showAfterFade(DefaultCollectionsCtaHintView defaultCollectionsCtaHintView) {
        Assertions.checkNotNullParameter(defaultCollectionsCtaHintView, "this$0");
        defaultCollectionsCtaHintView.setVisibility(0);
    }

    @Override
    public void accept(Object hintModel) {
        HintModel hintModel2 = (HintModel) hintModel;
        Assertions.checkNotNullParameter(hintModel2, "model");
        Logger logger = Logger.INSTANCE;
        logger.log("DefaultCollectionsCtaHintView",
                "accept(" + hintModel2 + ")");
        // Models that are neither TextModel nor HintHiddenModel are only logged.
        if (hintModel2 instanceof TextModel) {
            SnapFontTextView snapFontTextView = this.textView;
            if (snapFontTextView != null) {
                // The text is replaced before the fade starts; a repeated TextModel while shown
                // runs fadeIn again toward values the view already has.
                snapFontTextView.setText(((TextModel) hintModel2).text);
                fadeIn();
                return;
            } else {
                Assertions.throwUninitializedPropertyAccessException("textView");
                throw null;
            }
        } else if (hintModel2 instanceof HintHiddenModel) {
            HintHiddenModel hintHiddenModel = (HintHiddenModel) hintModel2;
            hide(hintHiddenModel.animated);
            return;
        }
    }

    // Fades out first when animated; otherwise hides and resets scale and alpha at once.
    public final void hide(boolean animated) {
        if (animated) {
            // Only alpha animates here; visibility and scale are reset by hideAfterFade once the
            // fade ends.
            animate()
                    .setDuration(200)
                    .withEndAction(() -> DefaultCollectionsCtaHintView.hideAfterFade(this))
                    .alpha(0.0f)
                    .start();
            return;
        }
        // Stops any running fade at once; a cancelled ViewPropertyAnimator does not run its end
        // action, so a pending hideAfterFade will not fire later.
        animate().cancel();
        setVisibility(8);
        setScaleX(0.0f);
        setScaleY(0.0f);
        setAlpha(0.0f);
    }

    public final void fadeIn() {
        // Animates over 300 ms from the current scale and alpha; after a non-animated hide that is
        // 0 to 1 on all three.
        animate()
                .setDuration(300)
                .withStartAction(() -> DefaultCollectionsCtaHintView.showAfterFade(this))
                .scaleX(1.0f)
                .scaleY(1.0f)
                .alpha(1.0f)
                .start();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The pointer view is looked up only to assert that it exists; no reference to it is kept.
        Assertions.checkNotNullExpressionValue(findViewById(
                        R.id.lenses_camera_collections_cta_hint_pointer),
                "findViewById(R.id.lenses_camera_collections_cta_hint_pointer)");
        View findViewById =
                findViewById(R.id.lenses_camera_collections_cta_hint_text);
        Assertions.checkNotNullExpressionValue(findViewById, "findViewById(R.id.lenses_camera_collections_cta_hint_text)");
        this.textView = (SnapFontTextView) findViewById;
        // The hint starts GONE at zero scale and alpha until a TextModel arrives.
        hide(false);
    }

    @Override
    public void onMeasure(int i10, int i11) {
        super.onMeasure(i10, i11);
        // Pivot at the bottom edge, horizontal middle: a measured size of 200 by 40 gives a pivot
        // of (100, 40), so scaling grows upward from the bottom center.
        setPivotY((float) getMeasuredHeight());
        setPivotX((float) getMeasuredWidth() / 2.0f);
    }
}

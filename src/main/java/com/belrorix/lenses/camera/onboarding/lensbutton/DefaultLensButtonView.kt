/*
 * Shows a square lens button with an icon and a small badge that scales in or out. Sizes and
 * margins are first read from XML attributes during construction, can be overridden later through
 * configure, and are applied to the layout params whenever a shown model arrives. The icon and
 * badge children are only bound in onFinishInflate, so configure and accept must not run before
 * inflation ends. Badge changes go through the badge's ViewPropertyAnimator with a 350 ms duration
 * and the standard interpolator.
 */
package com.belrorix.lenses.camera.onboarding.lensbutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.belrorix.camerakit.R
import com.belrorix.camerakit.plugin.v1_8_3.internal.AttributedFeature
import com.belrorix.camerakit.plugin.v1_8_3.internal.AttributedFeatures
import com.belrorix.camerakit.plugin.v1_8_3.internal.Configurable
import com.belrorix.camerakit.plugin.v1_8_3.internal.FeatureAttributable
import com.belrorix.camerakit.plugin.v1_8_3.internal.Interpolators
import com.belrorix.camerakit.plugin.v1_8_3.internal.LensButtonConfiguration
import com.belrorix.camerakit.plugin.v1_8_3.internal.LensButtonHidden
import com.belrorix.camerakit.plugin.v1_8_3.internal.LensButtonIconDefault
import com.belrorix.camerakit.plugin.v1_8_3.internal.LensButtonIconResource
import com.belrorix.camerakit.plugin.v1_8_3.internal.LensButtonModel
import com.belrorix.camerakit.plugin.v1_8_3.internal.LensButtonShown
import com.belrorix.camerakit.plugin.v1_8_3.internal.LensButtonView
import com.belrorix.camerakit.plugin.v1_8_3.internal.Logger
import com.belrorix.camerakit.plugin.v1_8_3.internal.currentMargin
import com.belrorix.camerakit.plugin.v1_8_3.internal.updateBottomMargin
import com.belrorix.imageloading.view.SnapImageView

/**
 * Lens button with an icon and an optional badge.
 */
class DefaultLensButtonView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0),
    LensButtonView, FeatureAttributable, Configurable<LensButtonConfiguration> {

    /**
     * Pixel sizes. Each is zero unless set by attributes or by configure; the badge values can
     * also be set by onFinishInflate.
     */
    var lensButtonSize: Int = 0
    var notAnimatedBottomMargin: Int = 0
    var leftMarginOffset: Int = 0
    var badgeSize: Int = 0
    var badgeMargin: Int = 0
    lateinit var icon: SnapImageView
    lateinit var badge: View

    val lazyHolder = lazy(LensButtonLazyInitializer(this))

    /**
     * Declared above the init block, so this default is assigned first and readStyledAttributes
     * can then replace it. Moving init above this line would let the default overwrite the XML
     * value.
     */
    var buttonIconRes: Int = R.drawable.svg_lens_button

    var attributedFeature: AttributedFeature = AttributedFeatures.LENS_BUTTON

    init {
        readStyledAttributes(context, attrs)
    }

    override fun accept(viewModel: LensButtonModel) {
        Logger.log("DefaultLensButtonView", "accept($viewModel)")
        when (viewModel) {
            is LensButtonHidden -> {
                visibility = View.GONE
            }
            is LensButtonShown -> {
                visibility = View.VISIBLE
                // Width and height are written straight into the existing params object; the
                // stored bottom margin is then passed to updateBottomMargin.
                layoutParams.width = lensButtonSize
                layoutParams.height = lensButtonSize
                updateBottomMargin(notAnimatedBottomMargin)

                when (val iconModel = viewModel.icon) {
                    is LensButtonIconResource -> icon.setImageResource(iconModel.resId)
                    is LensButtonIconDefault -> icon.setImageResource(buttonIconRes)
                }

                // The badge is animated on every shown model, even when its state already matches
                // the model.
                if (viewModel.badgeVisible) {
                    animateBadgeIn()
                } else {
                    hideBadge(animated = true)
                }
            }
        }
    }

    override fun bindAttributedFeature(attributedFeature: AttributedFeature) {
        this.attributedFeature = attributedFeature
    }

    fun readStyledAttributes(context: Context, attrs: AttributeSet?) {
        // With no attribute set, the fields keep their initial values: sizes of 0 and the default
        // icon resource.
        attrs ?: return

        // The typed array is recycled in finally, so it is released even if a lookup throws.
        context.obtainStyledAttributes(attrs, R.styleable.DefaultLensButtonView).apply {
            try {
                notAnimatedBottomMargin = getDimensionPixelOffset(
                    R.styleable.DefaultLensButtonView_notAnimatedBottomMargin,
                    0
                )
                buttonIconRes = getResourceId(
                    R.styleable.DefaultLensButtonView_buttonIcon,
                    R.drawable.svg_lens_button
                )

                lensButtonSize =
                    getDimensionPixelSize(R.styleable.DefaultLensButtonView_lensButtonSize, 0)

                leftMarginOffset =
                    getDimensionPixelSize(R.styleable.DefaultLensButtonView_leftMarginOffset, 0)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Each resource in the configuration is optional, and a null resource leaves the matching
     * value untouched. A flag records whether any size or margin changed, so the params are
     * reassigned, and a layout requested, at most once per group. For example, if bottomMarginRes
     * resolves to 24 px while the stored margin is 16, the field becomes 24 and the params are
     * rewritten with all four current values.
     */
    override fun configure(configuration: LensButtonConfiguration) {
        // size update
        val newLensButtonSize = configuration.buttonSizeRes?.let {
            resources.getDimensionPixelSize(it)
        }
        val bottomMargin = configuration.bottomMarginRes?.let {
            resources.getDimensionPixelSize(it)
        }
        val leftMarginOffset = configuration.leftMarginRes?.let {
            resources.getDimensionPixelSize(it)
        }

        var layoutParamsChanged = false

        if (newLensButtonSize != null) {
            if (newLensButtonSize != this.lensButtonSize) {
                this.lensButtonSize = newLensButtonSize
                layoutParamsChanged = true
            }
        }
        if (bottomMargin != null) {
            if (bottomMargin != this.notAnimatedBottomMargin) {
                this.notAnimatedBottomMargin = bottomMargin
                layoutParamsChanged = true
            }
        }
        if (leftMarginOffset != null) {
            if (leftMarginOffset != this.leftMarginOffset) {
                this.leftMarginOffset = leftMarginOffset
                layoutParamsChanged = true
            }
        }
        if (layoutParamsChanged) {
            // Inside this block this.leftMarginOffset refers to the field, already updated above,
            // and not to the shadowing local.
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).also {
                it.bottomMargin = notAnimatedBottomMargin
                it.leftMargin = this.leftMarginOffset
                it.width = lensButtonSize
                it.height = lensButtonSize
            }
        }

        // Icon updates
        val backgroundDrawable = configuration.iconBackgroundRes?.let {
            resources.getDrawable(it)
        }
        val iconMarginOffset = configuration.iconMarginRes?.let {
            resources.getDimensionPixelSize(it)
        }

        backgroundDrawable?.let {
            icon.background = it
        }
        iconMarginOffset?.let { margin ->
            icon.layoutParams = (icon.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(margin, margin, margin, margin)
            }
        }

        // Badge update
        val newBadgeSize = configuration.badgeSizeRes?.let {
            resources.getDimensionPixelSize(it)
        }
        val newBadgeMargin = configuration.badgeMarginRes?.let {
            resources.getDimensionPixelSize(it)
        }

        // The flag is reused for the badge group, and resetting it keeps a button-size or margin
        // change from rewriting the badge params.
        layoutParamsChanged = false
        if (newBadgeSize != null) {
            if (newBadgeSize != this.badgeSize) {
                this.badgeSize = newBadgeSize
                layoutParamsChanged = true
            }
        }

        if (newBadgeMargin != null) {
            if (newBadgeMargin != this.badgeMargin) {
                this.badgeMargin = newBadgeMargin
                layoutParamsChanged = true
            }
        }

        if (layoutParamsChanged) {
            badge.layoutParams = (badge.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(badgeMargin, badgeMargin, badgeMargin, badgeMargin)
                width = badgeSize
                height = badgeSize
            }
        }

        // Layout direction is forced to left-to-right on every configure call, whatever the
        // locale.
        layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    private fun hideBadgeAtEnd(defaultLensButtonView: DefaultLensButtonView) {
        defaultLensButtonView.badge.visibility = View.INVISIBLE
    }

    private fun showBadgeAtStart(defaultLensButtonView: DefaultLensButtonView) {
        defaultLensButtonView.badge.visibility = View.VISIBLE
    }

    /**
     * Hides the badge, either by scaling it down or immediately.
     */
    fun hideBadge(animated: Boolean) {
        // The animated path shrinks the badge to zero scale and marks it INVISIBLE only after the
        // animation ends, so the badge keeps its layout space. The immediate path first cancels
        // any running badge animation, and a cancelled ViewPropertyAnimator skips its start and
        // end actions, so a pending action cannot undo the new state.
        if (animated) {

            badge.animate()
                .scaleX(0f)
                .scaleY(0f)
                .setInterpolator(Interpolators.STANDARD)
                .withEndAction {
                    hideBadgeAtEnd(this)
                }
                .setDuration(350)
                .start()
        } else {
            badge.animate().cancel()
            badge.scaleX = 0f
            badge.scaleY = 0f
            badge.visibility = View.INVISIBLE
        }
    }

    /**
     * Makes the badge VISIBLE when the animation starts, then grows it to full scale from whatever
     * its current scale is.
     */
    fun animateBadgeIn() {
        badge.animate()
            .withStartAction {
                showBadgeAtStart(this)
            }
            .scaleX(1f)
            .scaleY(1f)
            .setInterpolator(Interpolators.STANDARD)
            .setDuration(350)
            .start()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        icon = findViewById<SnapImageView>(R.id.lenses_camera_button_icon)
        badge = findViewById<View>(R.id.lenses_camera_button_badge)

        // Seeds the badge values from the inflated layout, so configure only rewrites the badge
        // params when a configured value differs from them.
        badgeSize = badge.layoutParams.width
        badgeMargin = badge.currentMargin()

        // Starts the badge at zero scale and invisible, so the first animateBadgeIn grows it from
        // nothing.
        hideBadge(false)
    }
}

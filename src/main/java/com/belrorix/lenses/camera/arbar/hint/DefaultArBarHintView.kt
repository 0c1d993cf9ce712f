/*
 * Shows or hides a bottom-aligned hint in response to HintState models. A show applies the model's
 * bottom margin, makes the view visible and, when animation is enabled, fades it in over 250 ms. A
 * hide fades it out over 250 ms with a HideAfterFadeListener attached, or sets GONE at once when
 * animation is off. Only one fade is tracked at a time: it is cancelled before the next starts, so
 * quick show/hide switches don't overlap.
 */
package com.belrorix.lenses.camera.arbar.hint

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.belrorix.camerakit.plugin.v1_8_3.internal.AnimatorUtils
import com.belrorix.camerakit.plugin.v1_8_3.internal.AppLogs
import com.belrorix.camerakit.plugin.v1_8_3.internal.HideAfterFadeListener
import com.belrorix.camerakit.plugin.v1_8_3.internal.HideHintState
import com.belrorix.camerakit.plugin.v1_8_3.internal.HintBinder
import com.belrorix.camerakit.plugin.v1_8_3.internal.HintState
import com.belrorix.camerakit.plugin.v1_8_3.internal.ShowHintState
import com.belrorix.camerakit.plugin.v1_8_3.internal.animationEnabledFor

class DefaultArBarHintView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr), HintBinder {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Computed once, on the first accept that needs it, with no synchronization.
     */
    private val animationEnabled: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        context.animationEnabledFor(this)
    }
    /**
     * The latest fade, kept so the next state can cancel it.
     */
    private var currentAnimator: Animator? = null

    init {
        gravity = Gravity.BOTTOM
    }

    override fun accept(model: HintState) {
        AppLogs.logger.debug("DefaultArBarHintView", "accept, model=$model")
        when (model) {
            is ShowHintState -> {
                val position = model.position
                // The cast throws ClassCastException if the parent supplies non-margin layout
                // params.
                val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                // Reassigns only when the margin changed, so an unchanged position requests no new
                // layout.
                if (layoutParams.bottomMargin != position.bottomMargin) {
                    layoutParams.bottomMargin = position.bottomMargin
                    setLayoutParams(layoutParams)
                }
                visibility = View.VISIBLE
                if (!animationEnabled) {
                    return
                }
                // Starts from 0 so the fade-in begins fully transparent, even if a fade-out was
                // midway.
                alpha = 0f
                currentAnimator?.cancel()
                currentAnimator = AnimatorUtils.fadeIn(this, 250L)
                    .apply { start() }
            }

            is HideHintState -> {
                if (!animationEnabled) {
                    visibility = View.GONE
                    return
                }
                // Starts the fade-out from full opacity, whatever the view's current alpha.
                alpha = 1f
                currentAnimator?.cancel()
                currentAnimator = AnimatorUtils.withListener(AnimatorUtils.fadeOut(this, 250L), HideAfterFadeListener(this))
                    .apply { start() }
            }
        }
    }
}

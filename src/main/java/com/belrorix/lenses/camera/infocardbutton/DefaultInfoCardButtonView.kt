/*
 * Drives an info card button from a stream of models, fading the button in or out and optionally
 * showing a lens name and author line in a child text view. accept dispatches on the model type.
 * Both show paths cancel the two stored animators, apply the model's top margin, then build and
 * start a fresh button animator and attribution animator. References to these are kept so the next
 * model can cancel them. The attribution child is bound in onFinishInflate, so accept must not run
 * before inflation has finished.
 */
package com.belrorix.lenses.camera.infocardbutton

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat

import com.belrorix.camerakit.R
import com.belrorix.camerakit.plugin.v1_8_3.internal.InfoCardButtonAttribution
import com.belrorix.camerakit.plugin.v1_8_3.internal.InfoCardButtonHidden
import com.belrorix.camerakit.plugin.v1_8_3.internal.InfoCardButtonModel
import com.belrorix.camerakit.plugin.v1_8_3.internal.InfoCardButtonView
import com.belrorix.camerakit.plugin.v1_8_3.internal.InfoCardButtonVisible
import com.belrorix.camerakit.plugin.v1_8_3.internal.LayoutOffsets
import com.belrorix.camerakit.plugin.v1_8_3.internal.fadeInAnimator
import com.belrorix.camerakit.plugin.v1_8_3.internal.fadeOutAnimator
import com.belrorix.camerakit.plugin.v1_8_3.internal.withEndAction
import com.belrorix.camerakit.plugin.v1_8_3.internal.withStartAction

/**
 * Info card button that can show the name and author of the current lens next to it.
 */
class DefaultInfoCardButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), InfoCardButtonView {

    /**
     * Bound in onFinishInflate; because it is lateinit, any read before that throws.
     */
    lateinit var attributionView: TextView

    /**
     * Current animators for the whole view and for the attribution text, kept so that each new
     * model can cancel whatever the previous model started.
     */
    var buttonAnimator: Animator? = null
    var attributionAnimator: Animator? = null

    val lazyHolder = lazy(InfoCardButtonLazyInitializer(this))

    override fun accept(model: InfoCardButtonModel) {
        when (model) {
            is InfoCardButtonVisible -> showButton(model.offsets)
            is InfoCardButtonAttribution -> {
                val lensName = model.lensName
                val lensAuthor = model.lensAuthor
                // Without any attribution text only the button is shown
                if (lensName == null && lensAuthor == null) {
                    showButton(model.offsets)
                    return
                }
                val keepAttributionVisible = model.keepAttributionVisible
                val offsets = model.offsets

                // Interrupt any ongoing animation
                buttonAnimator?.cancel()
                attributionAnimator?.cancel()

                applyTopMargin(offsets)

                // Picks the string by which values are present. For example, lensName "Glow" with
                // no author uses the without-creator string formatted with the name alone; when
                // both are present the two-argument string is used.
                val attribution = when {
                    lensAuthor == null ->
                        resources.getString(R.string.camera_info_card_button_attribution_without_creator, lensName)

                    lensName == null ->
                        resources.getString(R.string.camera_info_card_button_attribution_without_lens_name, lensAuthor)

                    else -> resources.getString(R.string.camera_info_card_button_attribution, lensName, lensAuthor)
                }
                // The formatted string is parsed as HTML, so markup in the string resources shows
                // as styled text rather than raw tags.
                val attributionText = HtmlCompat.fromHtml(attribution, HtmlCompat.FROM_HTML_MODE_COMPACT)

                buttonAnimator = fadeInAnimator().withStartAction {
                    visibility = View.VISIBLE
                }
                // With keepAttributionVisible the text fades in and stays; otherwise it fades in,
                // waits, and fades out again.
                attributionAnimator = if (keepAttributionVisible) {
                    attributionView.fadeInAnimator().withStartAction {
                        attributionView.text = attributionText
                        attributionView.visibility = View.VISIBLE
                    }
                } else {
                    // Show the attribution, then hide it again after a delay
                    AnimatorSet().apply {
                        playSequentially(
                            attributionView.fadeInAnimator().withStartAction {
                                attributionView.text = attributionText
                                attributionView.visibility = View.VISIBLE
                            },
                            attributionView.fadeOutAnimator().withEndAction {
                                attributionView.visibility = View.GONE
                            }.apply {
                                // Delay before the fade-out inside the sequence, so the text stays
                                // fully shown for 3.5 seconds after its fade-in ends.
                                startDelay = 3500L
                            }
                        )
                    }
                }

                // Launch animation
                buttonAnimator?.start()
                attributionAnimator?.start()
            }
            is InfoCardButtonHidden -> {
                buttonAnimator?.cancel()
                attributionAnimator?.cancel()
                // Hiding animates the whole view, which also hides the attribution child, and sets
                // it to GONE at the end so it no longer takes layout space.
                val animator = fadeOutAnimator().withEndAction {
                    visibility = View.GONE
                }
                buttonAnimator = animator
                attributionAnimator = null
                animator.start()
                attributionAnimator?.start()
            }
        }
    }

    /**
     * Shows the button alone: the view fades in while the attribution text fades out and becomes
     * GONE. Used both for InfoCardButtonVisible and for attribution models with neither a name nor
     * an author.
     */
    fun showButton(offsets: LayoutOffsets) {
        // Interrupt any ongoing animation
        buttonAnimator?.cancel()
        attributionAnimator?.cancel()

        applyTopMargin(offsets)

        buttonAnimator = fadeInAnimator().withStartAction {
            visibility = View.VISIBLE
        }
        attributionAnimator = attributionView.fadeOutAnimator().withEndAction {
            attributionView.visibility = View.GONE
        }

        buttonAnimator?.start()
        attributionAnimator?.start()
    }

    /**
     * Updates the top margin of the button, touching the layout only when it changed.
     */
    fun applyTopMargin(offsets: LayoutOffsets) {
        // The parent must supply MarginLayoutParams, otherwise this cast throws.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        if (params.topMargin != offsets.topMargin) {
            params.topMargin = offsets.topMargin
            layoutParams = params
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        attributionView =
            findViewById<TextView>(R.id.lenses_info_button_attribution)

    }
}

/*
 * Shows status text with a bright band sweeping across it while a fade shows or hides the view.
 * accept turns each status model into text plus show(), or into an animated hide. show() fades
 * alpha in, and its start action makes the view visible and starts an endless animator. Each
 * animator frame stores a fraction and redraws; onDraw then slides the gradient shader, built in
 * onSizeChanged, by that fraction. Detaching stops the animator and records whether to restart it
 * on attach, and hiding ends with the view GONE and transparent.
 */
package com.belrorix.lenses.camera.status

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.belrorix.camerakit.R
import com.belrorix.camerakit.plugin.v1_8_3.internal.HideStatus
import com.belrorix.camerakit.plugin.v1_8_3.internal.Logger
import com.belrorix.camerakit.plugin.v1_8_3.internal.MathUtils
import com.belrorix.camerakit.plugin.v1_8_3.internal.ShowStatus
import com.belrorix.camerakit.plugin.v1_8_3.internal.StatusConsumer
import com.belrorix.camerakit.plugin.v1_8_3.internal.StatusModel
import com.belrorix.ui.view.SnapFontTextView

/**
 * These attributes should be defined with the [R.styleable.DefaultLensesStatusView] tag:
 *
 * - [R.styleable.DefaultLensesStatusView_highlightedTextPercent] which dictates how much of the
 *   [TextView] width calculated in [onSizeChanged] is used as the highlight width of the gradient
 *   in [onDraw]. It expects a floating point value between 0 and 1
 * - [R.styleable.DefaultLensesStatusView_animationScaleFactor] which is the scale multiplier
 *   which dictates the scale width calculated for the animation, i.e. the total area that the
 *   gradient passes over
 * - [R.styleable.DefaultLensesStatusView_dimTextColor] as the color of the extremities of text is
 *   used as the dim text, whilst the overall [TextView.getTextColors] color is the highlighted
 *   text color
 */
class DefaultLensesStatusView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?, defStyle: Int = 0
) : SnapFontTextView(context, attrs, defStyle), StatusConsumer<StatusModel> {

    /**
     * Ordered dim, text colour, dim, so the highlight sits in the middle of the gradient.
     */
    private val gradientColors: IntArray
    private val highlightPercent: Float
    private val animationScale: Float
    private val shaderMatrix = Matrix()

    /**
     * Stays 0 until the first size change builds the shader.
     */
    private var gradientWidth: Float = 0f
    /**
     * Kept across stops so a restarted sweep can continue from the same spot.
     */
    private var animationFraction: Float = 0f
    private var resumeAnimationOnAttach = false

    /**
     * Runs linearly from 0 to 1 over ANIMATION_DURATION_MS and repeats forever, feeding each frame
     * to updateFraction.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        duration = ANIMATION_DURATION_MS
        interpolator = LinearInterpolator()
        addUpdateListener(this@DefaultLensesStatusView::updateFraction)
    }

    @Suppress("ResourceType")
    init {
        // The finally recycles the typed array even if a read throws.
        context.obtainStyledAttributes(attrs, R.styleable.DefaultLensesStatusView).run {
            try {
                val dimTextColor = getColor(R.styleable.DefaultLensesStatusView_dimTextColor, Color.TRANSPARENT)
                gradientColors = intArrayOf(dimTextColor, textColors.defaultColor, dimTextColor)

                // Clamped so the band is never wider than the view, e.g. 1.4 becomes 1.
                highlightPercent = MathUtils.clamp(
                        getFloat(R.styleable.DefaultLensesStatusView_highlightedTextPercent, 0.75f), 0f, 1f)

                // Not clamped; 1 makes the sweep span exactly the view width.
                animationScale = getFloat(R.styleable.DefaultLensesStatusView_animationScaleFactor, 1f)
            } finally {
                recycle()
            }
        }
    }

    /**
     * The start action runs when the fade begins, so the view is visible and sweeping while alpha
     * rises to 1 over 150 ms.
     */
    fun show() {
        animate()
            .withStartAction { startShowAnimation() }
            .setDuration(SHOW_HIDE_DURATION_MS)
            .alpha(FULLY_OPAQUE)
            .start()
    }

    fun hide(animate: Boolean) {
        if (animate) {
            // Fades out over 100 ms, then the end action takes the non-animated path below.
            animate()
                .setDuration(HIDE_DURATION_MS)
                .alpha(FULLY_TRANSPARENT)
                .withEndAction(this::hideView)
                .start()
        } else {
            if (animator.isStarted) {
                animator.cancel()
            }
            // Also stops a running fade from show(), and alpha 0 makes the next show() fade in
            // from transparent.
            animate().cancel()
            visibility = View.GONE
            alpha = FULLY_TRANSPARENT
        }
    }

    private fun hideView() {
        hide(false)
    }


    override fun accept(model: StatusModel) {
        Logger.log("DefaultLensesStatusView", "accept($model)")
        when (model) {
            is ShowStatus -> model.text.let { text ->
                setText(text ?: resources.getString(R.string.lenses_status_loading_lenses))
                show()
            }
            is HideStatus -> {
                hide(true)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The view starts GONE and transparent whatever the layout says.
        hide(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeAnimationOnAttach) {
            resumeAnimationOnAttach = false
            startShowAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        // Read before cancel(), since cancel() ends the animator and isStarted becomes false.
        resumeAnimationOnAttach = animator.isStarted
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only a width change rebuilds the shader; CLAMP carries the dim colour past both ends of
        // the band.
        if (oldw != w) {
            gradientWidth = w * highlightPercent
            paint.shader = LinearGradient(
                0f,
                0f,
                gradientWidth,
                0f,
                gradientColors,
                null,
                Shader.TileMode.CLAMP
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Slide the gradient across the text according to the current animation progress
        val maxAnimationWidth = width * animationScale
        val gap = maxAnimationWidth - width
        val horizontalOffset = maxAnimationWidth * animationFraction

        // Example: width 200, scale 1.5, highlight 0.75 give gradientWidth 150, max 300, gap 100;
        // fraction 0 places the band at -125..25 and fraction 1 at 175..325, so its centre moves
        // from -50 to 250.
        shaderMatrix.setTranslate(horizontalOffset - gradientWidth / 2 - gap / 2, 0f)
        paint.shader.setLocalMatrix(shaderMatrix)
        super.onDraw(canvas)
    }

    private fun startShowAnimation() {
        visibility = View.VISIBLE

        if (!animator.isStarted) {
            // currentFraction needs API 22, so older versions restart the sweep from 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                animator.currentFraction = animationFraction
            } else {
                animationFraction = 0f
            }
            animator.start()
        }
    }

    private fun updateFraction(animator: ValueAnimator) {
        animationFraction = animator.animatedValue as Float
        // Requests the onDraw that applies the new offset.
        invalidate()
    }

    private companion object {
        private const val SHOW_HIDE_DURATION_MS = 150L

        private const val HIDE_DURATION_MS = 100L

        private const val ANIMATION_DURATION_MS = 1250L

        private const val FULLY_OPAQUE = 1f
        private const val FULLY_TRANSPARENT = 0f
    }
}

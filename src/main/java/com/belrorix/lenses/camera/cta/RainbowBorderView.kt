/*
 * Draws a rounded-rectangle outline whose stroke is painted with a horizontal multi-color
 * gradient, and can slide that gradient sideways once. The constructor reads the stroke, corner
 * and layer sizes from layout attributes. startAnimation drives gradientOffset through a
 * ValueAnimator and invalidates on each frame. onDraw then shifts the shader by that offset before
 * stroking the border.
 */
package com.belrorix.lenses.camera.cta

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.belrorix.camerakit.R

class RainbowBorderView : View {

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  /**
   * With null attrs the method returns early, so every size stays at its zero default and
   * animationRange is 0.
   */
  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    if (attrs == null)
      return
    val a = context.obtainStyledAttributes(attrs, R.styleable.RainbowBorderView)
    try {
      strokeWidth = a.getDimensionPixelOffset(R.styleable.RainbowBorderView_strokeWidth, 0).toFloat()
      cornerRadius = a.getDimensionPixelOffset(R.styleable.RainbowBorderView_cornerRadius, 0).toFloat()
      rainbowLayerHeight = a.getDimensionPixelOffset(R.styleable.RainbowBorderView_rainbowLayerHeight, 0).toFloat()
      // layer height times sqrt(3)
      rainbowLayerWidth = rainbowLayerHeight * 1.732f
      // Example: a layer height of 10 px gives a width of 17.32 px and a range of 51.96 px.
      animationRange = rainbowLayerWidth * 3
    } finally {
      a.recycle()
    }
  }

  private var lastWidth = 0
  private var lastHeight = 0
  private var gradientOffset = 0f

  private var rainbowAnimator: ValueAnimator? = null

  /**
   * These are ARGB ints paired by index with gradientPositions, so both arrays must keep the same
   * length (14).
   */
  private val gradientColors =
      intArrayOf(-7380567, -902057, -625091, -348381, -141040, -68860, -196864, -1969135, -4396506, -7676861,
          -11875481, -16599152, -16673828, -16743681)
  private val gradientPositions =
      floatArrayOf(0.11f, .32f, .37f, .44f, .49f, .53f, .56f, .6f, .64f, .68f, .72f, .75f, .87f, .95f)

  private val gradientShader: LinearGradient by lazy {
    // MIRROR tiling repeats the 1500 px band reflected, so any translation still covers the whole
    // border.
    LinearGradient(0f, 0f, 1500f, 0f, gradientColors, gradientPositions, Shader.TileMode.MIRROR)
  }

  private val borderPaint: Paint by lazy {
    Paint(Paint.ANTI_ALIAS_FLAG).apply {
      style = Paint.Style.STROKE
      strokeWidth = this@RainbowBorderView.strokeWidth
      shader = gradientShader
    }
  }

  private val borderRect = RectF()
  private val shaderMatrix = Matrix()

  private var strokeWidth = 0f
  private var cornerRadius = 0f
  private var rainbowLayerHeight = 0f
  private var rainbowLayerWidth = 0f
  private var animationRange = 0f

  override fun onDraw(canvas: Canvas) {
    // Rebuilding the rect only on a size change avoids redoing it every frame. Insetting by half
    // the stroke keeps it inside the view, so 100x50 with a 4 px stroke gives 2,2,98,48.
    if (lastWidth != width || lastHeight != height) {
      borderRect.also {
        it.left = 0f
        it.top = 0f
        it.right = width.toFloat()
        it.bottom = height.toFloat()
        it.inset(strokeWidth / 2, strokeWidth / 2)
      }

      lastWidth = width
      lastHeight = height
    }

    shaderMatrix.setTranslate(gradientOffset, 0f)
    gradientShader.setLocalMatrix(shaderMatrix)
    canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint)

    super.onDraw(canvas)
  }

  fun startAnimation() {
    // Cancelling first leaves only one animator writing gradientOffset.
    rainbowAnimator?.cancel()
    rainbowAnimator = ValueAnimator.ofFloat(0f, animationRange).apply {
      duration = 600
      addUpdateListener {
        gradientOffset = animatedValue as Float
        invalidate()
      }
      start()
    }
  }
}

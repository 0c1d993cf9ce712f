/*
 * Draws a tilted grid of preview bitmaps that scrolls without end, with even columns moving down
 * and odd columns moving up. accept stores each model in a relay and fades the view in or out.
 * onSizeChanged stores a layout configuration in a second relay. Once associate has run, the two
 * relays are combined to load up to rows × columns bitmaps through the context's loader, zipped
 * into one list and switched to the newest list on the main thread. An infinite linear animator
 * moves a progress fraction from 0 to 1, and onDraw turns that fraction into a vertical offset,
 * wrapping each item around the cycle height. dispose stops the subscription and the animator;
 * detaching from the window pauses scrolling and attaching again resumes it.
 */
package com.belrorix.lenses.camera.explorer.preview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import com.belrorix.camerakit.R
import com.belrorix.camerakit.plugin.v1_8_3.internal.Absent
import com.belrorix.camerakit.plugin.v1_8_3.internal.Action
import com.belrorix.camerakit.plugin.v1_8_3.internal.ArgumentChecks
import com.belrorix.camerakit.plugin.v1_8_3.internal.AutoCompositeDisposable
import com.belrorix.camerakit.plugin.v1_8_3.internal.AvailableConfiguration
import com.belrorix.camerakit.plugin.v1_8_3.internal.BehaviorAssociation
import com.belrorix.camerakit.plugin.v1_8_3.internal.BitmapConfig
import com.belrorix.camerakit.plugin.v1_8_3.internal.ComponentContext
import com.belrorix.camerakit.plugin.v1_8_3.internal.Consumer
import com.belrorix.camerakit.plugin.v1_8_3.internal.DefaultComponentContext
import com.belrorix.camerakit.plugin.v1_8_3.internal.Disposable
import com.belrorix.camerakit.plugin.v1_8_3.internal.DisposableSlots
import com.belrorix.camerakit.plugin.v1_8_3.internal.ExplorerPreviewModel
import com.belrorix.camerakit.plugin.v1_8_3.internal.HiddenPreviewModel
import com.belrorix.camerakit.plugin.v1_8_3.internal.Logging
import com.belrorix.camerakit.plugin.v1_8_3.internal.Mapper
import com.belrorix.camerakit.plugin.v1_8_3.internal.Observable
import com.belrorix.camerakit.plugin.v1_8_3.internal.Observables
import com.belrorix.camerakit.plugin.v1_8_3.internal.Optional
import com.belrorix.camerakit.plugin.v1_8_3.internal.Owner
import com.belrorix.camerakit.plugin.v1_8_3.internal.Present
import com.belrorix.camerakit.plugin.v1_8_3.internal.RxFunctions
import com.belrorix.camerakit.plugin.v1_8_3.internal.StreamDefaults
import com.belrorix.camerakit.plugin.v1_8_3.internal.SwitchMapObservable
import com.belrorix.camerakit.plugin.v1_8_3.internal.UnavailableConfiguration
import com.belrorix.camerakit.plugin.v1_8_3.internal.Uri
import com.belrorix.camerakit.plugin.v1_8_3.internal.ValueRelay
import com.belrorix.camerakit.plugin.v1_8_3.internal.VisiblePreviewModel
import com.belrorix.camerakit.plugin.v1_8_3.internal.ZipObservable

import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Default [View] that previews content as a tilted, endlessly scrolling grid of [Bitmap]s.
 *
 * The [Bitmap]s are loaded through the bitmap loader of the associated context; stub colors are drawn
 * in place of items whose preview is not available.
 */
class DefaultExplorerPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr),
    Consumer<ExplorerPreviewModel>,
    BehaviorAssociation,
    Disposable {
    /**
     * @suppress
     */
    internal enum class Edge {
        /**
         * TOP marks the upper, unwrapped piece of an item, so its bitmap slice is taken from the
         * top of the crop; BOTTOM marks the piece wrapped to the top of the grid, so its slice is
         * taken from the bottom of the crop.
         */
        TOP, BOTTOM
    }

    /**
     * @suppress
     */
    abstract class Configuration

    /**
     * The filter flag smooths bitmaps that drawPreview scales from the source crop into the item
     * rectangle.
     */
    private val bitmapPaint = Paint(
        /* flags = */
        Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG
    )
    /**
     * Only written on the main thread by the subscription made in associate. onDraw indexes it
     * modulo its size, so fewer bitmaps than cells simply repeat.
     */
    private var previews: List<Bitmap> = listOf()
    private val disposables = AutoCompositeDisposable()
    /**
     * Holds the latest model; associate combines it with configRelay, and a model sent before
     * associate is kept as the current value.
     */
    private val modelRelay = ValueRelay.create<ExplorerPreviewModel>()
    /**
     * onDraw reads the current value of this relay directly, so drawing follows the latest size
     * even while bitmaps for that size are still loading.
     */
    private val configRelay = ValueRelay.create<Configuration>()

    /**
     * Clamped to 0..45 in init, which bounds the rotated-area math in onSizeChanged.
     */
    private val angleDegrees: Float
    private val columns: Int
    private val itemMargin: Float
    private val itemAspectRatio: Float
    private val itemCornerRadius: Float
    private val foreground: Drawable?
    private val evenStubPaint: Paint
    private val oddStubPaint: Paint

    /**
     * Clamped to 0..1; it is used only as the initial progress, so the first fade-in on API 22+
     * starts scrolling from this fraction.
     */
    private val translationAnimationStart: Float
    private val translationAnimator: ValueAnimator
    /**
     * Fraction of one full scroll cycle, written by the animator on every frame and read by
     * onDraw.
     */
    private var translationAnimationProgress: Float
    /**
     * Set on detach when the animator was running, so onAttachedToWindow can restart it from the
     * stored progress.
     */
    private var resumeTranslationOnAttach = false

    init {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.DefaultExplorerPreviewView,
        )
        try {
            // With the default of 0 the grid is not rotated and onSizeChanged skips the rotation
            // math.
            angleDegrees = array.getFloat(R.styleable.DefaultExplorerPreviewView_angleDegrees, 0f)
                .coerceIn(0f, 45f)
            // Forced to at least 1, so the division by columns in onSizeChanged and the modulo in
            // onDraw always have a non-zero column count.
            columns = array.getInt(R.styleable.DefaultExplorerPreviewView_columns, 1)
                .coerceAtLeast(1)
            foreground = array.getDrawable(R.styleable.DefaultExplorerPreviewView_foreground)
                ?.apply { level = 1 }
            evenStubPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
                color = array.getColor(R.styleable.DefaultExplorerPreviewView_evenStubItemColor, Color.BLACK)
            }
            oddStubPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
                color = array.getColor(R.styleable.DefaultExplorerPreviewView_oddStubItemColor, Color.BLACK)
            }
            itemMargin = array.getDimension(R.styleable.DefaultExplorerPreviewView_itemMargin, 0f)
            // Height divided by width: with the default 16/9, an item 90 px wide is 160 px tall.
            itemAspectRatio =
                array.getFloat(R.styleable.DefaultExplorerPreviewView_itemAspectRatioHeightToWidth, 16f / 9f)
            itemCornerRadius = array.getDimension(R.styleable.DefaultExplorerPreviewView_itemCornerRadius, 0f)
            translationAnimationStart =
                array.getFloat(R.styleable.DefaultExplorerPreviewView_translationAnimationStart, 0f)
                    .coerceIn(0f, 1f)
            translationAnimationProgress = translationAnimationStart
            translationAnimator =
                ValueAnimator.ofFloat(0f, 1f)
                    .apply {
                        // The animator loops from 0 to 1 at constant speed. With the default 320
                        // 000 ms duration, one full cycle, in which each column moves by the whole
                        // cycle height, takes 320 seconds.
                        repeatCount = ValueAnimator.INFINITE
                        repeatMode = ValueAnimator.RESTART
                        interpolator = LinearInterpolator()
                        duration =
                            array.getInt(R.styleable.DefaultExplorerPreviewView_translationAnimationDuration, 320_000)
                                .toLong()
                        // Each frame stores the fraction and invalidates, so onDraw picks up the
                        // new offset.
                        addUpdateListener {
                            translationAnimationProgress = it.animatedValue as Float
                            invalidate()
                        }
                    }
        } finally {
            // The typed array must be recycled even when reading an attribute throws, because
            // every field above has already been read from it.
            array.recycle()
        }
    }

    /**
     * @suppress
     */
    override fun accept(model: ExplorerPreviewModel) {
        Logging.logger.debug(TAG, "accept($model)")
        // The relay is updated before the visibility change, so the preview stream sees the model
        // regardless of the animation; models that are neither visible nor hidden only update the
        // relay.
        modelRelay.accept(model)

        when (model) {
            is VisiblePreviewModel -> fadeIn()
            is HiddenPreviewModel -> hide(animated = true)
            else -> Unit
        }
    }

    /**
     * @suppress
     */
    override fun dispose() {
        // Empties the slot that associate filled with the preview subscription; isDisposed then
        // reports based on that slot.
        DisposableSlots.set(disposables.reference, null)
        // Clearing the flag keeps a later attach from restarting scrolling after dispose.
        resumeTranslationOnAttach = false
        translationAnimator.cancel()
    }

    /**
     * @suppress
     */
    override fun isDisposed(): Boolean = disposables.get() == null

    /**
     * The context is cast to DefaultComponentContext both here and inside the stream, so any other
     * ComponentContext fails with a ClassCastException.
     */
    fun associate(context: ComponentContext) {
        Logging.logger.debug(TAG, "associate")

        // combineLatest emits only after both relays hold a value, and distinctUntilChanged drops
        // repeated model and configuration pairs, so an unchanged pair does not restart loading.
        val previewStreams = Observables.combineLatest(modelRelay, configRelay)
            .distinctUntilChanged()
            .map { (model, config) ->
                val previewLoads = if (config is AvailableConfiguration && model is VisiblePreviewModel) {
                    // Bitmaps are requested at the item size truncated to whole pixels.
                    val bitmapConfig = BitmapConfig(
                        width = config.itemWidth.toInt(),
                        height = config.itemHeight.toInt(),
                    )
                    // At most rows × columns URIs are loaded, for example 3 rows × 4 columns gives
                    // 12. A failed load becomes Absent, so one error does not fail the whole zip.
                    model.contentPreviews
                        .take(config.rows * columns)
                        .map { uri ->
                            (context as DefaultComponentContext).bitmapLoader
                                .load(uri as Uri, bitmapConfig)
                                .map<Optional<Bitmap>> { Present(it) }
                                .onErrorReturnItem(Absent.INSTANCE)
                        }
                } else {
                    // A hidden model or an unavailable size produces no loads, which leads to an
                    // empty bitmap list.
                    listOf()
                }
                if (previewLoads.isNotEmpty()) {
                    // The zip emits once every load has produced a value and drops the Absent
                    // entries, so the list can be shorter than the number of URIs, and onDraw
                    // wraps the indices.
                    ZipObservable(
                        null,
                        previewLoads,
                        Mapper<Array<Any>, List<Bitmap>> { optionals ->
                            @Suppress("UNCHECKED_CAST")
                            val loaded = optionals.toList() as List<Optional<Bitmap>>
                            loaded.mapNotNull { it.orNull() }
                        },
                        StreamDefaults.BUFFER_SIZE,
                        false,
                    )
                } else {
                    // An empty list clears the drawn previews when there is nothing to load.
                    Observable.just(listOf<Bitmap>())
                }
            }

        // Switch to the latest preview stream
        val bufferSize = StreamDefaults.BUFFER_SIZE
        ArgumentChecks.verifyPositive(bufferSize, "bufferSize")
        // Switching with the identity function unsubscribes from the loads of the previous pair as
        // soon as a new pair arrives, so only bitmaps for the latest model and size reach the
        // view.
        val previewsObservable = SwitchMapObservable(previewStreams, RxFunctions.IDENTITY, bufferSize, false)
            .observeOn((context as DefaultComponentContext).qualifiedSchedulers.mainThread())
            .onErrorReturnItem(listOf())

        val owner = Owner.LOOKSERY
        // The second doOnLifecycle argument runs on disposal: the list is cleared and a redraw is
        // posted, so disposed bitmaps are no longer drawn.
        val subscription = previewsObservable
            .doOnLifecycle(RxFunctions.EMPTY_CONSUMER, Action {
                previews = listOf()
                postInvalidateOnAnimation()
            })
            .subscribe { loaded: List<Bitmap> ->
                previews = loaded
                postInvalidateOnAnimation()
            }
        // Calling associate again replaces the subscription stored in the slot.
        DisposableSlots.set(disposables.reference, subscription)
    }

    private fun hide(animated: Boolean) {
        // The animated path fades alpha over 200 ms and then runs the immediate path through
        // onFadeOutEnd.
        if (animated) {
            animate()
                .setDuration(200L)
                .alpha(0f)
                .withEndAction { onFadeOutEnd() }
                .start()
        } else {
            // Stops scrolling and any pending view animation, then sets GONE with alpha 0, so the
            // next fadeIn starts from fully transparent.
            if (translationAnimator.isStarted) translationAnimator.cancel()
            animate().cancel()
            visibility = GONE
            alpha = 0f
        }
    }

    /**
     * The start action makes the view visible and starts scrolling before the 300 ms alpha ramp;
     * translationY is also reset to 0.
     */
    private fun fadeIn() {
        animate()
            .withStartAction { onFadeInStart() }
            .setDuration(300L)
            .translationY(0f)
            .alpha(1f)
            .start()
    }

    private fun onFadeOutEnd() {
        hide(false)
    }

    private fun onFadeInStart() {
        // Skipping an animator that is already started keeps repeated visible models from
        // resetting the scroll position.
        if (!translationAnimator.isStarted) {
            translationAnimator.apply {
                // setCurrentFraction needs API 22. On older versions progress is reset to 0, so
                // scrolling restarts from the beginning.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    setCurrentFraction(translationAnimationProgress)
                } else {
                    translationAnimationProgress = 0f
                }
            }.start()
        }
        visibility = VISIBLE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn, not even the foreground, until onSizeChanged has produced an
        // AvailableConfiguration.
        val config = configRelay.value as? AvailableConfiguration ?: return
        val width = config.width
        val height = config.height
        val rows = config.rows
        val itemHeight = config.itemHeight
        val itemWidth = config.itemWidth
        canvas.save()
        // Rotates about the view centre, then shifts to the enlarged rotated area so the tilted
        // grid covers every corner of the view.
        canvas.rotate(angleDegrees, config.pivotX, config.pivotY)
        canvas.translate(config.offsetX, config.offsetY)
        val items = previews
        // Example: itemHeight 160, margin 10 and 5 rows give a cycle of 170 and a cycleHeight of
        // 850; at progress 0.5 every item has moved 425 px.
        val cycle = itemMargin + itemHeight
        val cycleHeight = rows * cycle
        val itemHeightPass = cycleHeight * translationAnimationProgress
        var top = itemMargin
        for (row in 0 until rows) {
            var left = itemMargin
            for (column in 0 until columns) {
                // Cells take bitmaps in row-major order with wrap-around: with 3 columns and 5
                // bitmaps, row 2, column 1 uses index 7 % 5 = 2. With no bitmaps the result is
                // null and a stub color is drawn.
                val bitmap = items
                    .takeIf { items.isNotEmpty() }
                    ?.let { items[(columns * row + column) % it.size] }
                // Even and odd columns travel in opposite directions
                val (paint, rectTop, rectBottom) = if (column % 2 == 0) {
                    // Even columns start at their row top and move down as progress grows. Odd
                    // columns start one cycleHeight lower, entirely in the wrapped range, and move
                    // up.
                    Triple(evenStubPaint, top + itemHeightPass, top + itemHeightPass + itemHeight)
                } else {
                    Triple(oddStubPaint, top + cycleHeight - itemHeightPass, top + cycleHeight - itemHeightPass + itemHeight)
                }
                val rectRight = left + itemWidth
                // The piece above cycleHeight is drawn in place and cut off at cycleHeight.
                if (rectTop < cycleHeight) { // Part above the wrap-around point
                    val visibleBottom = if (rectBottom > cycleHeight) {
                        cycleHeight
                    } else {
                        rectBottom
                    }
                    if (bitmap != null) { // Draw preview
                        drawPreview(
                            canvas = canvas,
                            bitmap = bitmap,
                            left = left,
                            top = rectTop,
                            right = rectRight,
                            bottom = visibleBottom,
                            itemWidth = itemWidth,
                            itemHeight = itemHeight,
                            itemCornerRadius = itemCornerRadius,
                            edge = Edge.TOP
                        )
                    } else { // Draw stub color
                        destRect.set(left, rectTop, rectRight, visibleBottom)
                        canvas.drawRoundRect(destRect, itemCornerRadius, itemCornerRadius, paint)
                    }
                }
                // The piece past cycleHeight is moved up by cycleHeight. Example: with cycleHeight
                // 850, an item from 800 to 960 draws 800..850 here as TOP and 0..110 as BOTTOM,
                // which adds up to the full 160.
                if (rectBottom > cycleHeight) { // Part wrapped around to the top of the view
                    val rectTopWrapped = (if (rectTop < cycleHeight) {
                        cycleHeight
                    } else {
                        rectTop
                    }) % cycleHeight
                    val rectBottomWrapped = rectBottom % cycleHeight
                    if (bitmap != null) { // Draw preview
                        drawPreview(
                            canvas = canvas,
                            bitmap = bitmap,
                            left = left,
                            top = rectTopWrapped,
                            right = rectRight,
                            bottom = rectBottomWrapped,
                            itemWidth = itemWidth,
                            itemHeight = itemHeight,
                            itemCornerRadius = itemCornerRadius,
                            edge = Edge.BOTTOM
                        )
                    } else { // Draw stub color
                        destRect.set(left, rectTopWrapped, rectRight, rectBottomWrapped)
                        canvas.drawRoundRect(destRect, itemCornerRadius, itemCornerRadius, paint)
                    }
                }
                // Both cursors advance by one item plus one margin, so the margins appear between
                // items and at the leading edge.
                left += itemWidth + itemMargin
            }
            top += cycle
        }
        // Restored before the foreground, so the foreground is drawn unrotated over the whole view
        // bounds.
        canvas.restore()
        foreground?.apply {
            setBounds(0, 0, width, height)
            draw(canvas)
        }
    }

    /**
     * Center-crops the bitmap to the item aspect ratio, then draws only the vertical slice that
     * matches the visible piece of the item.
     */
    private fun drawPreview(
        canvas: Canvas,
        bitmap: Bitmap,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        itemWidth: Float,
        itemHeight: Float,
        itemCornerRadius: Float,
        edge: Edge,
    ) {
        val bWidth = bitmap.width.toFloat()
        val bHeight = bitmap.height.toFloat()

        val hRatio = bHeight / itemHeight
        val wRatio = bWidth / itemWidth

        val widthClip: Float
        val heightClip: Float
        // Example: a 300×400 bitmap and a 90×160 item give hRatio 2.5 < wRatio 3.33, so the crop
        // is 400 × 90 / 160 = 225 wide and the full 400 tall, with clipLeft rounding 37.5 to 38
        // and clipTop 0.
        if (hRatio == wRatio) {
            widthClip = bWidth
            heightClip = bHeight
        } else if (hRatio < wRatio) {
            widthClip = bHeight * itemWidth / itemHeight
            heightClip = bHeight
        } else {
            widthClip = bWidth
            heightClip = bWidth * itemHeight / itemWidth
        }
        val clipLeft = ((bWidth - widthClip) / 2f).roundToInt()
        val clipTop = ((bHeight - heightClip) / 2f).roundToInt()

        val min: Int
        val max: Int
        // For the 400-tall crop: a TOP piece 50 of 160 px tall keeps source rows 0..125, and a
        // BOTTOM piece 110 px tall keeps rows 125..400.
        when (edge) {
            Edge.TOP -> {
                val ratio = (bottom - top) / itemHeight
                min = 0
                max = (ratio * heightClip).roundToInt()
            }
            Edge.BOTTOM -> {
                val ratio = (bottom - top) / itemHeight
                min = ((1 - ratio) * heightClip).roundToInt()
                max = heightClip.toInt()
            }
        }

        destRect.set(
            /* left = */
            left,
            /* top = */
            top,
            /* right = */
            right,
            /* bottom = */
            bottom,
        )

        // The slice is built relative to the crop and then shifted into bitmap coordinates by the
        // crop offsets.
        srcRect.set(/* left = */0, /* top = */min, /* right = */widthClip.toInt(), /* bottom = */max).apply {
            offset(clipLeft, clipTop)
        }

        // The rounded clip is wrapped in save and restore so it does not affect the items drawn
        // after this one.
        if (itemCornerRadius > 0) {
            canvas.save()
            clipPath.apply {
                reset()
                addRoundRect(destRect, itemCornerRadius, itemCornerRadius, Path.Direction.CW)
            }.let { path ->
                canvas.clipPath(path)
            }
            canvas.drawBitmap(bitmap, srcRect, destRect, bitmapPaint)
            canvas.restore()
        } else {
            canvas.drawBitmap(bitmap, srcRect, destRect, bitmapPaint)
        }
    }

    /**
     * Scratch objects reused by every draw; each use overwrites them first.
     */
    private val destRect = RectF()
    private val srcRect = Rect()
    private val clipPath = android.graphics.Path()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The flag is cleared before restarting, so the resume happens once per detach.
        if (resumeTranslationOnAttach) {
            resumeTranslationOnAttach = false
            onFadeInStart()
        }
    }

    override fun onDetachedFromWindow() {
        // The animator's running state is recorded before cancel, because cancel stops it; the
        // progress field keeps the fraction reached so far.
        resumeTranslationOnAttach = translationAnimator.isStarted
        translationAnimator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        Logging.logger.debug(TAG, "onSizeChanged($w, $h, $oldw, $oldh)")
        // A zero size marks the configuration unavailable, so onDraw draws nothing and associate
        // produces an empty list.
        if (w == 0 || h == 0) {
            configRelay.accept(UnavailableConfiguration)
            return
        }
        val rotatedWidth: Float
        val rotatedHeight: Float
        var left: Float
        var top: Float

        if (angleDegrees == 0f) {
            rotatedWidth = w.toFloat()
            rotatedHeight = h.toFloat()
            left = 0f
            top = 0f
        } else {
            // The diagonal cancels out: height = h·cos + w·sin and width = w·cos + h·sin, which is
            // the bounding box of the view rotated by the angle. Example: 1000×2000 at 30° gives
            // 1866×2232 with an offset of (-433, -116).
            val diagonal = sqrt(h.toFloat().pow(2) + w.toFloat().pow(2))
            val angle = Math.toRadians(angleDegrees.toDouble())
            val sin = sin(angle.toFloat())
            val cos = cos(angle.toFloat())
            // Size of the largest area covering the view once rotated by the angle
            rotatedHeight =
                (h / diagonal * cos + w / diagonal * sin).times(diagonal)
            rotatedWidth =
                diagonal * (w / diagonal * cos + h / diagonal * sin)
            left = (w - rotatedWidth) / 2f
            top = (h - rotatedHeight) / 2f
        }
        // Continuing the example with margin 10 and 3 columns: (1866 − 40) / 3 ≈ 608.7 px wide,
        // 1082 px tall at 16/9, and rows = ceil(2232 / 1092) = 3.
        val previewWidth = (rotatedWidth - itemMargin * (columns + 1)) / columns.toFloat()
        val itemHeight = previewWidth * itemAspectRatio
        val maxRows = ceil(
            rotatedHeight / (itemHeight + itemMargin)
        ).toInt()
        configRelay.accept(
            AvailableConfiguration(
                rows = maxRows,
                itemHeight = itemHeight,
                itemWidth = previewWidth,
                width = w,
                height = h,
                offsetX = left,
                offsetY = top,
                pivotX = w / 2f,
                pivotY = h / 2f,
            )
        )
    }

    private companion object {

        const val TAG = "DefaultExplorerPreviewView"
    }
}

/*
 * Renders the AR bar: four text-and-icon buttons plus a close icon, driven by ArBarViewState
 * models pushed through viewModels. Styled attributes read at construction set the label colors
 * and the slide offset. onFinishInflate must run before accept or applyConfiguration, because both
 * touch the lateinit button views. The first ArButtonViewModel after construction or a HiddenState
 * shows the bar and plays the entrance animation. Every ArButtonViewModel marks one button
 * selected at full alpha and dims the rest, while HiddenState hides the bar and re-arms the
 * animation.
 */
package com.belrorix.lenses.camera.arbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.DrawableCompat
import com.belrorix.camerakit.R
import com.belrorix.camerakit.plugin.v1_8_3.internal.AppLogs
import com.belrorix.camerakit.plugin.v1_8_3.internal.ArBarBinder
import com.belrorix.camerakit.plugin.v1_8_3.internal.ArBarConfiguration
import com.belrorix.camerakit.plugin.v1_8_3.internal.ArBarViewState
import com.belrorix.camerakit.plugin.v1_8_3.internal.ArButtonViewModel
import com.belrorix.camerakit.plugin.v1_8_3.internal.BrowseButtonState
import com.belrorix.camerakit.plugin.v1_8_3.internal.CreateAlternativeState
import com.belrorix.camerakit.plugin.v1_8_3.internal.CreateButtonState
import com.belrorix.camerakit.plugin.v1_8_3.internal.ExplorerButtonState
import com.belrorix.camerakit.plugin.v1_8_3.internal.HiddenState
import com.belrorix.camerakit.plugin.v1_8_3.internal.ScanButtonState
import com.belrorix.camerakit.plugin.v1_8_3.internal.UnknownButtonException
import com.belrorix.camerakit.plugin.v1_8_3.internal.ViewModelConsumer
import com.belrorix.camerakit.plugin.v1_8_3.internal.ViewModelStream
import com.belrorix.ui.utils.tint

class NgsArBarView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0), ViewModelConsumer, ArBarBinder {

    /**
     * Created on first access, with this view passed as the consumer.
     */
    override val viewModels by lazy { ViewModelStream(this) }

    /**
     * Bound in onFinishInflate; reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var createButton: TextView
    private lateinit var scanButton: TextView
    private lateinit var closeButton: AppCompatImageView
    private lateinit var browseButton: TextView
    private lateinit var explorerButton: TextView

    /**
     * A null tint makes styleButton take the label-color path and clear the icon tint;
     * applyConfiguration sets both tints back to null.
     */
    @ColorInt
    private var unselectedTintColor: Int? = null
    @ColorInt
    private var selectedTintColor: Int? = null
    /**
     * Stay transparent unless readAttributes finds a color, since its fallback of 0 is also
     * transparent.
     */
    @ColorInt
    private var unselectedLabelColor: Int = Color.TRANSPARENT
    @ColorInt
    private var selectedLabelColor: Int = Color.TRANSPARENT
    /**
     * Pixel distance each button starts below its resting place before animating to 0.
     */
    private var translationYOffset: Float = 0f

    /**
     * Makes the entrance animation play once per show; HiddenState clears it.
     */
    private var buttonsShown = false
    private var closeEnabled: Boolean = false
    /**
     * Alpha for non-selected buttons, replaced by the configuration's value when it is non-null.
     */
    private var unselectedAlpha: Float = 0.6f

    init {
        readAttributes(context, attrs)
    }

    override fun accept(viewModel: ArBarViewState) {
        AppLogs.logger.debug("NgsArBarView", "accept, viewModel=$viewModel")
        if (viewModel is ArButtonViewModel) {
            explorerButton.isActivated = viewModel.explorerBadged
            explorerButton.contentDescription = if (viewModel.explorerBadged) "badged=true" else "badged=false"
            createButton.isActivated = viewModel.createBadged
            createButton.contentDescription = if (viewModel.createBadged) "first_button_badged=true" else "first_button_badged=false"
            // Only the first button model since the bar was hidden or built reaches this block.
            if (!buttonsShown) {
                buttonsShown = true
                visibility = View.VISIBLE
                animateButtonsIn(viewModel)
            }
        }
        // Runs on every button model, including the first, after the entrance animation has
        // started.
        if (viewModel is ArButtonViewModel) {
            val selected = buttonFor(viewModel)
            // For the create or explorer button, this copies the badge string set above onto the
            // bar itself.
            contentDescription = selected.contentDescription
            // Resets all four buttons before restyling the selected one, so exactly one ends up
            // selected; the close button is left untouched.
            arrayOf(createButton, scanButton, browseButton, explorerButton).forEach { view ->
                view.isSelected = false
                view.alpha = unselectedAlpha
                styleButton(view, unselectedTintColor, unselectedLabelColor)
            }
            selected.isSelected = true
            selected.alpha = 1f
            styleButton(selected, selectedTintColor, selectedLabelColor)
        } else if (viewModel is HiddenState) {
            buttonsShown = false
            visibility = View.INVISIBLE
        }
    }

    private fun buttonFor(viewModel: ArButtonViewModel): TextView {
        // CreateButtonState and CreateAlternativeState both select createButton; any other subtype
        // throws.
        return when (viewModel) {
            is ScanButtonState -> scanButton
            is CreateButtonState -> createButton
            is BrowseButtonState -> browseButton
            is ExplorerButtonState -> explorerButton
            is CreateAlternativeState -> createButton
            else -> throw UnknownButtonException()
        }
    }

    private fun animateButtonsIn(viewModel: ArButtonViewModel) {
        AppLogs.logger.debug("NgsArBarView", "animateButtonsIn")
        val selected = buttonFor(viewModel)
        val buttons = arrayOf(
            createButton,
            scanButton,
            browseButton,
            explorerButton
        )
        // Example: with a 24 px offset, a non-selected button goes from alpha 0 to 0.6 and from y
        // 24 to 0. The animators start on their own and use the default duration.
        buttons.forEach { button ->
            button.alpha = 0f
            button.translationY = translationYOffset
            button.animate()
                .alpha(if (button == selected) 1f else unselectedAlpha)
                .translationY(0f)
        }
        // Animated even when applyConfiguration has made it GONE, because its visibility is not
        // read here.
        closeButton.alpha = 0f
        closeButton.translationY = translationYOffset
        closeButton.animate()
            .alpha(1f)
            .translationY(0f)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // With null attrs nothing is read, so the labels stay transparent and the offset stays 0,
        // meaning buttons fade without sliding.
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.NgsArBarView).apply {
                try {
                    unselectedLabelColor = getColor(R.styleable.NgsArBarView_unselectedLabelColor, 0)
                    selectedLabelColor = getColor(R.styleable.NgsArBarView_selectedLabelColor, 0)
                    // The offset comes from a dimension resource rather than from the styled
                    // attributes.
                    translationYOffset =
                        this@NgsArBarView.resources.getDimensionPixelOffset(R.dimen.lenses_camera_ar_bar_item_view_translation_y_ngs)
                            .toFloat()
                } finally {
                    // In finally, so the TypedArray is released even if a read throws.
                    recycle()
                }
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        createButton = findViewById(R.id.lenses_ar_bar_create)
        scanButton = findViewById(R.id.lenses_ar_bar_scan)
        closeButton = findViewById(R.id.lenses_ar_bar_close)
        browseButton = findViewById(R.id.lenses_ar_bar_browse)
        explorerButton = findViewById(R.id.lenses_ar_bar_explorer)
    }

    override fun applyConfiguration(configuration: ArBarConfiguration) {
        unselectedAlpha = configuration.unselectedAlpha?.toFloat() ?: unselectedAlpha
        // Restyles with a null tint, so each button takes the label color for its current
        // selection state and loses its icon tint.
        arrayOf(createButton, scanButton, browseButton, explorerButton).forEach { view ->
            styleButton(view, null, if (view.isSelected) selectedLabelColor else unselectedLabelColor)
        }
        closeButton.drawable.also {
            DrawableCompat.setTintList(it, null)
        }
        selectedTintColor = null
        unselectedTintColor = null
        closeEnabled = configuration.closeEnabled
        closeButton.isEnabled = closeEnabled
        closeButton.visibility = if (closeEnabled) View.VISIBLE else View.GONE
        createButton.text = configuration.title
        // Places the icon in the top slot, index 1, which is the drawable styleButton tints or
        // clears.
        createButton.setCompoundDrawablesWithIntrinsicBounds(null, resources.getDrawable(configuration.iconRes), null, null)
    }

    private fun styleButton(
        view: TextView,
        @ColorInt tintColor: Int?,
        @ColorInt labelColor: Int
    ) {
        // Index 1 of compoundDrawables is the top drawable; getOrNull guards against a shorter
        // array and ?. skips an empty slot.
        if (tintColor != null) {
            view.setTextColor(tintColor)
            view.compoundDrawables.getOrNull(1)?.tint(tintColor)
        } else {
            view.setTextColor(labelColor)
            view.compoundDrawables.getOrNull(1)?.also {
                DrawableCompat.setTintList(it, null)
            }
        }
    }
}

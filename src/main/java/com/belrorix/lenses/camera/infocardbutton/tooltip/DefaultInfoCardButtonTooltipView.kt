/*
 * Shows or hides a tooltip that points up at an anchor view, following the models passed to
 * accept. onFinishInflate finds the anchor and the tooltip container and configures the container
 * once, so accept relies on both having been bound. A visible model first moves the view to the
 * model's top margin, then makes the view and the tooltip visible. A hidden model hides the
 * tooltip before making the view GONE.
 */
package com.belrorix.lenses.camera.infocardbutton.tooltip

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.belrorix.camerakit.R
import com.belrorix.camerakit.plugin.v1_8_3.internal.InfoCardButtonTooltipHidden
import com.belrorix.camerakit.plugin.v1_8_3.internal.InfoCardButtonTooltipModel
import com.belrorix.camerakit.plugin.v1_8_3.internal.InfoCardButtonTooltipView
import com.belrorix.camerakit.plugin.v1_8_3.internal.InfoCardButtonTooltipVisible
import com.belrorix.camerakit.plugin.v1_8_3.internal.Logger
import com.belrorix.camerakit.plugin.v1_8_3.internal.TooltipDirection
import com.belrorix.lenses.common.LensesTooltipView

/**
 * Tooltip shown below the info card button.
 */
class DefaultInfoCardButtonTooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), InfoCardButtonTooltipView {
    lateinit var anchorView: View
    lateinit var tooltipContainerView: LensesTooltipView

    override fun accept(viewModel: InfoCardButtonTooltipModel) {
        Logger.log(TAG, "model = $viewModel")

        if (viewModel is InfoCardButtonTooltipVisible) {
            val offsets = viewModel.offsets

            // The parent must use MarginLayoutParams or the cast throws; layoutParams is only
            // reassigned, which requests a new layout, when the margin actually changes.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            if (params.topMargin != offsets.topMargin) {
                params.topMargin = offsets.topMargin
                layoutParams = params
            }

            visibility = View.VISIBLE
            tooltipContainerView.show()
        } else if (viewModel is InfoCardButtonTooltipHidden) {
            tooltipContainerView.hide()
            visibility = View.GONE
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        anchorView =
            findViewById(R.id.lenses_camera_info_card_button_tooltip_anchor_view)

        // anchorView has to be assigned above before this block attaches the tooltip to it; the
        // container starts GONE until the first visible model arrives.
        tooltipContainerView = findViewById<LensesTooltipView>(
            R.id.info_card_button_tooltip_container_view
        ).apply {
            setText(resources.getString(R.string.lens_camera_onboarding_favorites_tooltip))
            setTooltipDirection(TooltipDirection.POINTER_UP)
            attachToView(this@DefaultInfoCardButtonTooltipView.anchorView, true)
            visibility = View.GONE
        }
    }

    companion object {
        private const val TAG = "DefaultInfoCardButtonTooltipView"
    }
}

/*
 * Turns touch handling on and off as EnableModel and DisableModel values arrive through accept,
 * and delays a disable that comes in the middle of a gesture. handleTouch sets touchActive on a
 * down event, clears it on up or cancel, and passes each event to the model's listener. While
 * touchActive is set, a disable only sets pendingDisable. The next release seen by handleTouch or
 * onTouchEvent then removes the listener and disables the view.
 */
package com.belrorix.lenses.touch

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.belrorix.camerakit.plugin.v1_8_3.internal.DisableModel
import com.belrorix.camerakit.plugin.v1_8_3.internal.EnableModel
import com.belrorix.camerakit.plugin.v1_8_3.internal.Model
import com.belrorix.camerakit.plugin.v1_8_3.internal.ModelView

class DefaultTouchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr),
    ModelView {

    @JvmField
    var touchActive = false
    @JvmField
    var pendingDisable = false

    override fun accept(model: Model) {
        when (model) {
            is DisableModel -> {
                // While a gesture is in progress, disabling waits until it ends
                if (touchActive) {
                    pendingDisable = true
                } else {
                    setOnTouchListener(null)
                    isEnabled = false
                }
            }
            is EnableModel -> {
                setOnTouchListener { view, event -> this@DefaultTouchView.handleTouch(model, view, event) }

                // Narrower than 9:16: apply the model's bottom margin
                if (height != 0 && width.toFloat() / height < 0.5625f) {
                    // The cast throws if the parent's params are not MarginLayoutParams.
                    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    val newBottomMargin = model.margins.bottom
                    if (layoutParams.bottomMargin != newBottomMargin) {
                        layoutParams.setMargins(
                            layoutParams.leftMargin, layoutParams.topMargin,
                            layoutParams.rightMargin, newBottomMargin
                        )
                    }
                    setLayoutParams(layoutParams)
                }

                // Enabling cancels a deferred disable, so a later release won't switch the view
                // off.
                pendingDisable = false
                isEnabled = true
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // This also clears touchActive, which handleTouch would otherwise reset.
        if (isReleaseEvent(event) && pendingDisable) {
            setOnTouchListener(null)
            touchActive = false
            isEnabled = false
        }
        return super.onTouchEvent(event)
    }

    private fun handleTouch(model: EnableModel, view: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            touchActive = true
        } else if (isReleaseEvent(event)) {
            touchActive = false
        }
        val handled = model.listener.handle(view, event)
        // The check runs after forwarding, so the listener still receives the release event before
        // it is removed.
        if (isReleaseEvent(event) && pendingDisable) {
            setOnTouchListener(null)
            isEnabled = false
        }
        return handled
    }

    fun isReleaseEvent(event: MotionEvent) =
        event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL
}

// Stand-in for the company's UI utilities library (com.belrorix.ui.utils), which is not available here.
@file:JvmName("DrawableTint")

package com.belrorix.ui.utils

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/** Tints the drawable with a single color. */
fun Drawable.tint(@ColorInt color: Int) {
    setTint(color)
}

/*
 * Looks up the input method manager from the host's current context on every call, without caching
 * it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.belrorix.camerakit.internal.ContextHost

class InputMethodManagerProvider(private val host: ContextHost) : Function0<InputMethodManager> {
    override fun invoke(): InputMethodManager {
        return host.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
}

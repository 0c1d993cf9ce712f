/*
 * Six fixed actions from Done to Send; their ordinals follow this declaration order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum ImeAction {
    Done,
    Go,
    Next,
    Return,
    Search,
    Send;

    private ImeAction() {
    }
}

/*
 * Lists four load states; ordinals follow declaration order, starting at Ready.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum LoadState {
        Ready,
        NotReady,
        Done,
        Failed
    }

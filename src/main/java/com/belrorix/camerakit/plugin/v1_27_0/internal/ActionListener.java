package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Bundle;

/**
 * Performs an accessibility action with its arguments.
 */
public interface ActionListener {
    void onAction(int actionId, Bundle args);
}

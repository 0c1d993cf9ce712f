package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

import java.util.List;

/**
 * A component that StartupManager creates once at app start, after the initializers it depends on.
 */
public interface ComponentInitializer {

    Object create(Context context);

    List<Class<? extends ComponentInitializer>> dependencies();
}

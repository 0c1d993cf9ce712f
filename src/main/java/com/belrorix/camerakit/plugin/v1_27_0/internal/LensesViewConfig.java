/*
 * Mutable settings holder whose public fields callers fill in before use; among its object fields,
 * only the result consumer and the component configurer have non-null defaults.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.ViewStub;

import androidx.lifecycle.LifecycleOwner;

import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

public final class LensesViewConfig {
    public Consumer resultConsumer = new MainThreadErrorConsumer();
    public ViewStub viewStub;
    public LifecycleOwner lifecycleOwner;
    public boolean previewEnabled;
    /**
     * The default configurer is a no-op that leaves the LensesComponent.Builder unchanged.
     */
    public Consumer componentConfigurer = (Consumer<LensesComponent.Builder>) builder -> {
        // Intentionally left empty.
    };
    /**
     * All Source fields start null, and nothing here checks them.
     */
    public Source primarySource;
    public Source audioProcessorSource;
    public Source userProcessorSource;
    public Source locationProcessorSource;
    public Source safeRenderAreaProcessorSource;
    public Source mediaProcessorSource;
    public Source legalProcessorSource;

}

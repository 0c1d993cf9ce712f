/*
 * No-argument callback that disposes the experiment session's current disposable handle when one
 * is set. It returns the unit value either way, and a null handle is skipped.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class DisposeCallback extends Lambda implements Function0<Object> {
    
    public DisposeCallback(ExperimentSession experimentSession) {
       super(0);
       this.owner = experimentSession;
    }

    @Override
    public final Object invoke() {
       DisposableHandle disposable = owner.disposable;
       if (disposable != null) {
          disposable.dispose();
          return UnitValue.INSTANCE;
       } else {
          return UnitValue.INSTANCE;
       }
    }

    public final ExperimentSession owner;
 }

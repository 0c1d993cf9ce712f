/*
 * Translates raw errors into public failure types and hands the result to a downstream consumer.
 * onError and accept both funnel into mapAndForward, so every path applies the same mapping.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

public final class ErrorMapper implements ErrorListener, Consumer {
    public final Consumer downstream;

    public ErrorMapper(Consumer downstream) {
        this.downstream = downstream;
    }

    public final void onError(BaseFailure failure) {
        mapAndForward(failure);
    }

    @Override
    public final void accept(Object error) {
        mapAndForward((Throwable) error);
    }

    public final void mapAndForward(Throwable throwable) {
        ParameterChecks.checkNotNullParameter(throwable, "throwable");
        // EGL errors become graphics failures that keep the original message and cause.
        if (throwable instanceof EglException) {
            throwable = new ImageProcessor.Failure.Graphics(throwable.getMessage(), throwable);
        } else if (throwable instanceof BaseFailure) {
            LensExceptionInfo info = ((BaseFailure) throwable).failure;
            // The upcoming lens id takes priority; the current lens id is used only when there is
            // no upcoming one.
            String lensId = info.upcomingLensId;
            if (lensId == null) {
                lensId = info.lensId;
            }
            if (lensId != null) {
                throwable = new LensesComponent.Processor.Failure.Lens(lensId, throwable);
            } else {
                throwable = new LensesComponent.Processor.Failure.Internal(throwable);
            }
        } else if ((throwable instanceof LinkageError) || (throwable instanceof UnsatisfiedLinkError)) {
            throwable = new LensesComponent.Processor.Failure.LibraryLoading(throwable);
        }
        this.downstream.accept(throwable);
    }
}

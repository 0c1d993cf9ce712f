package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.common.Consumer;

/**
 * Clears the processor's lens: submits the idle action to the camera use case and reports to the
 * callback whether the camera's first answer is that idle action's result.
 */
public final class ClearCallback {
    public final CameraLensesProcessor processor;
    public final Consumer callback;
    public final IdleState3 action = new IdleState3(0, 0, "DefaultLensProcessor", 11);

    public ClearCallback(CameraLensesProcessor processor, Consumer callback) {
        Preconditions5.checkNotNullParameter(processor, "processor");
        Preconditions5.checkNotNullParameter(callback, "callback");
        this.processor = processor;
        this.callback = callback;
    }

    public final Disposable2 observe(Observable2 cameraEvents) {
        Observable2 result = cameraEvents.map(new ResultMatcher(this.action));
        return new SingleValueEmission(result).subscribe(value -> this.callback.accept(value), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
    }

    public final void submit() {
        this.processor.cameraUseCase.getConsumer().accept(this.action);
    }
}

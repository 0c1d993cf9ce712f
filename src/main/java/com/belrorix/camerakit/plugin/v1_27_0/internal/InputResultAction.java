package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.MediaProcessor;

/**
 * Asks the media input for more items, when the result offers a way to.
 */
public final class InputResultAction implements ErrorConsumer2 {
    public final MediaProcessor.Input.Result.WithMediaItemsToPickFrom result;

    public InputResultAction(MediaProcessor.Input.Result.WithMediaItemsToPickFrom result) {
        this.result = result;
    }

    @Override
    public final void accept(Object value) {
        Runnable requestMore = this.result.getRequestMore();
        if (requestMore != null) {
            requestMore.run();
        }
    }
}

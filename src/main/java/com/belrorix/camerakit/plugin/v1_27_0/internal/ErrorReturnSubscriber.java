/*
 * Passes items and completion through unchanged, but on error asks errorMapper for a replacement
 * value and ends the stream with that value. onNext counts items in produced, and onError
 * subtracts that count from the request state before it either emits the value or stores it in
 * item. A mapper that throws or returns null produces a CompositeException holding both errors.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;
import java.util.Objects;

public final class ErrorReturnSubscriber extends RequestTrackingSubscriber {

    public final ValueMapper2 errorMapper;

    public ErrorReturnSubscriber(Observer2 downstream, ValueMapper2 errorMapper) {
        super(downstream);
        this.errorMapper = errorMapper;
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        Object value;
        try {
            value = this.errorMapper.apply(error);
            Objects.requireNonNull(value, "The valueSupplier returned a null value");
        } catch (Throwable mapperError) {
            ErrorReporter2.throwIfFatal(mapperError);
            this.downstream.onError(new CompositeException(Arrays.asList(error, mapperError)));
            return;
        }
        long producedCount = this.produced;
        if (producedCount != 0) {
            BackpressureHelper.produced(this, producedCount);
        }
        // The sign bit marks completion, the remaining bits hold the outstanding request count.
        while (true) {
            long state = get();
            if ((-9223372036854775808L & state) != 0) {
                return;
            }
            if ((state & Long.MAX_VALUE) != 0) {
                // When demand is outstanding, the state becomes the sign bit plus one, and then
                // the value and completion go out together.
                lazySet(-9223372036854775807L);
                this.downstream.onNext(value);
                this.downstream.onComplete();
                return;
            }
            this.item = value;
            // With no demand, the value is stored and the state moves from 0 to the sign bit
            // alone. If the state changed in the meantime, the item is cleared and the loop tries
            // again.
            if (compareAndSet(0, Long.MIN_VALUE)) {
                return;
            } else {
                this.item = null;
            }
        }
    }

    @Override
    public final void onNext(Object value) {
        this.produced++;
        this.downstream.onNext(value);
    }
}

/*
 * Turns an (identifier text, number) pair into a profiler FirstFrameProcessed event and passes it
 * to the callback. The event is stamped with the current clock time in milliseconds. accept only
 * casts its argument and delegates.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.extension.profiling.Profiler;

import java.util.concurrent.TimeUnit;

public final class FirstFrameListener implements ErrorConsumer2 {

    public final ValueCallback eventCallback;

    public final Clock clock;

    public FirstFrameListener(Clock clock2, ValueCallback valueCallback) {
        this.eventCallback = valueCallback;
        this.clock = clock2;
    }

    public final void onFirstFrame(ObjectPair objectPair) {
        RuntimeChecks.checkParameterNotNull(objectPair, "<name for destructuring parameter 0>");
        NonBlankText first = (NonBlankText) objectPair.getFirst();
        // Any Number is accepted; longValue drops the fraction, so 12.9 becomes 12.
        long longValue = ((Number) objectPair.getSecond()).longValue();
        this.eventCallback.accept2(new Profiler.Event.Lenses.FirstFrameProcessed(first.getText(), longValue, this.clock.now(TimeUnit.MILLISECONDS)));
    }

    @Override
    public final void accept(Object o) {
        onFirstFrame((ObjectPair) o);
    }
}

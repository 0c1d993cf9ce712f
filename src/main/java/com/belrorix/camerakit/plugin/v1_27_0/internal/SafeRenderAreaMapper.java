/*
 * Turns a SafeRenderAreaProcessor.Input into a stream of two bar states for each safe-area
 * rectangle. apply makes a cold Observable2 for a given CameraSizeProperties. Each subscriber
 * subscribes to the input, and each rect it gets yields a top bar state and then a bottom bar
 * state. The input subscription is attached to the emitter, so ending the stream also ends it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.Rect;

import com.belrorix.camerakit.SafeRenderAreaProcessor;

public final class SafeRenderAreaMapper implements ValueMapper2 {
    public final SafeRenderAreaProcessor.Input input;

    public SafeRenderAreaMapper(SafeRenderAreaProcessor.Input input) {
        this.input = input;
    }

    public static final void subscribeRenderArea(SafeRenderAreaProcessor.Input input,
                                                 CameraSizeProperties cameraSizeProperties, Emitter2 emitter) {
        Preconditions5.checkParameterNotNull(input, "$input");
        Preconditions5.checkParameterNotNull(cameraSizeProperties, "$cameraSizeProperties");
        Preconditions5.checkParameterNotNull(emitter, "emitter");
        // The input subscription is converted with CloseablesKt.toDisposable and then given to
        // DisposableHelper.set on the emitter, which ties its lifetime to the subscriber.
        Disposable disposable = CloseablesKt.toDisposable(input.subscribeTo((rect) ->
                emitSafeArea(cameraSizeProperties, emitter, rect)));
        DisposableHelper.set((SubscriberRef) emitter, disposable);
    }

    public static final void emitSafeArea(CameraSizeProperties cameraSizeProperties, Emitter2 emitter, Rect rect) {
        Preconditions5.checkParameterNotNull(cameraSizeProperties, "$cameraSizeProperties");
        Preconditions5.checkParameterNotNull(emitter, "$emitter");
        // Top bar area is built from (rect.left, 0, rect.right, rect.top): the band above the safe
        // rect.
        TopBarState2 topBarState = new TopBarState2(new Rectangle(rect.left, 0, rect.right, rect.top));
        Size previewSize = cameraSizeProperties.previewSize;
        // Example: rect (10, 50, 710, 1200) with a 720 by 1280 preview gives top (10, 0, 710, 50)
        // and bottom (0, 1200, 720, 1280). The bottom band always spans the full preview width.
        SafeAreaBottomState bottomBarState = new SafeAreaBottomState(new Rectangle(0, rect.bottom,
                previewSize.width, previewSize.height));
        SubscriberRef subscriberRef = (SubscriberRef) emitter;
        // The top state is emitted before the bottom one for every rect.
        subscriberRef.onNext(topBarState);
        subscriberRef.onNext(bottomBarState);
    }

    /**
     * No work happens here. The input is subscribed only when the returned observable is
     * subscribed, and again for each subscriber.
     */
    public final Observable2 apply(CameraSizeProperties cameraSizeProperties) {
        Preconditions5.checkParameterNotNull(cameraSizeProperties, "cameraSizeProperties");
        SafeRenderAreaProcessor.Input input = this.input;
        return Observable2.create((emitter) ->
                subscribeRenderArea(input, cameraSizeProperties, emitter));
    }

    @Override
    public final Object apply(Object obj) {
        return apply((CameraSizeProperties) obj);
    }
}

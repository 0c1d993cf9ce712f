/*
 * Mapper that pairs each View it receives with the stored DisposableSource in a new
 * TouchDispatchConsumer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;

public final class TouchDispatchMapper extends LambdaBase implements UnaryFunction {
    public final DisposableSource host;

    public TouchDispatchMapper(DisposableSource touchDispatchHost) {
        super(1);
        this.host = touchDispatchHost;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.UnaryFunction
    public final Object map(Object obj) {
        View view = (View) obj;
        DisposableSource touchDispatchHost = this.host;
        // A null view fails at once, before the consumer is built.
        Preconditions5.checkNotNull(view);
        return new TouchDispatchConsumer(touchDispatchHost, view);
    }
}

/*
 * Runs one operation for a result emitter and delivers its outcome. If the channel is not
 * disposed, it runs the data action, executes the operation on the stored argument, passes the
 * result to the sink, then reports success. It returns the unit value in every case where nothing
 * throws.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResultPoster extends LambdaBase implements UnaryFunction {
    public final FlowableSubscriber channel;
    public final Action data;
    public final Object initialResult;
    public final Object argument;
    public final Operation operation;
    public final UnaryFunction sink;

    public ResultPoster(FlowableSubscriber channel, Action data, Object initialResult, Operation operation, Object argument, UnaryFunction sink) {
        super(1);
        this.channel = channel;
        this.data = data;
        this.initialResult = initialResult;
        this.operation = operation;
        this.argument = argument;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object coreManager) {
        // The channel must be a ResultEmitterImpl, or the cast throws.
        if (!((ResultEmitterImpl) this.channel).isDisposed()) {
            this.data.run();
            // If execute throws, the sink still receives initialResult, the exception propagates
            // and onSuccess is skipped.
            Object result = this.initialResult;
            try {
                result = this.operation.execute(this.argument);
            } finally {
                this.sink.invoke(result);
            }
            ((ResultEmitterImpl) this.channel).onSuccess(result);
        }
        return UnitValue.INSTANCE;
    }
}

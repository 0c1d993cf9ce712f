/*
 * Supplies a stream built from the handler's subject, where each item is flat-mapped to a single
 * through an ErrorMappingHandler and the result is shared. Each invoke builds a new chain, so
 * callers that want one shared stream must keep the returned value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LazyStreamProvider extends FunctionBase implements Supplier2 {
    public final GrpcUriDataHandler handler;

    public LazyStreamProvider(GrpcUriDataHandler grpcUriDataHandler) {
        super(0);
        this.handler = grpcUriDataHandler;
    }

    @Override
    public final Object invoke() {
        GrpcUriDataHandler grpcUriDataHandler = this.handler;
        return grpcUriDataHandler.subject.flatMapSingle(new ErrorMappingHandler(grpcUriDataHandler)).share();
    }
}

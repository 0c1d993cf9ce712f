/*
 * Two-argument function that performs a blocking unary QueryGeoData call. It parses the second
 * argument as a serialized QueryGeoDataRequest. It sends the request over the stub's channel with
 * the stub's call options and returns the response. The method descriptor is built on first use
 * and cached in GeoStorageGrpc.queryGeoDataMethod for later calls.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ProcessRequestFunction extends FunctionBase implements BinaryFunction2 {
    public static final ProcessRequestFunction INSTANCE = new ProcessRequestFunction();

    public ProcessRequestFunction() {
        super(2);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // The first argument must be a DefaultStub and the second a byte array; other types fail
        // these casts with ClassCastException.
        AbstractStub stub = (DefaultStub) obj;
        byte[] bArr = (byte[]) obj2;
        Intrinsics2.checkNotNullParameter(stub, "$this$processRequest");
        Intrinsics2.checkNotNullParameter(bArr, "proto");
        QueryGeoDataRequest parsed = QueryGeoDataRequest.parseFrom(bArr);
        ApplicationInfoHolder channel = stub.channel;
        QueryGeoDataRequest geoDataRequest = parsed;
        MethodDescriptor methodDescriptor = GeoStorageGrpc.queryGeoDataMethod;
        // Double-checked initialization under the GeoStorageGrpc class lock, so concurrent first
        // calls build only one descriptor.
        if (methodDescriptor == null) {
            synchronized (GeoStorageGrpc.class) {
                methodDescriptor = GeoStorageGrpc.queryGeoDataMethod;
                if (methodDescriptor == null) {
                    ConfigBuilder builder = MethodDescriptor.newBuilder();
                    builder.colorSpace = MethodType.UNARY;
                    // The full method name joins the service games.services.GeoStorage with the
                    // method QueryGeoData. The request and response marshallers are built from the
                    // two message types' default instances and stored in startPosition and
                    // endPosition.
                    builder.label = MethodDescriptor.generateFullMethodName("games.services.GeoStorage", "QueryGeoData");
                    builder.strictMode = true;
                    QueryGeoDataRequest defaultRequest = QueryGeoDataRequest.getDefaultInstance();
                    SharedEmptyRegistry registry = ProtoMarshallers.extensionRegistry;
                    builder.startPosition = new ProtoMarshaller(defaultRequest);
                    builder.endPosition = new ProtoMarshaller(QueryGeoDataResponse.getDefaultInstance());
                    methodDescriptor = builder.build();
                    GeoStorageGrpc.queryGeoDataMethod = methodDescriptor;
                }
            }
        }
        // Blocks the calling thread until the response arrives; nothing here catches exceptions,
        // so any failure from parsing or the call propagates to the caller.
        QueryGeoDataResponse queryGeoDataResponse = (QueryGeoDataResponse) GrpcCalls.blockingUnaryCall(channel, methodDescriptor, stub.callOptions, geoDataRequest);
        Intrinsics2.checkNotNullExpressionValue(queryGeoDataResponse, "queryGeoData(QueryGeoDataRequest.parseFrom(proto))");
        return queryGeoDataResponse;
    }
}

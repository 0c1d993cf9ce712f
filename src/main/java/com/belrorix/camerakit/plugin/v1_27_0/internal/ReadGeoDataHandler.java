/*
 * Two-argument function that parses bytes into a ReadGeoDataRequest and makes a blocking unary
 * ReadGeoData call on the stub's channel with its call options, returning the GeoDataMessage. The
 * method descriptor is built lazily once and cached in a static field.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ReadGeoDataHandler extends LambdaBase implements BinaryFunction2 {
    public static final ReadGeoDataHandler INSTANCE = new ReadGeoDataHandler();

    public ReadGeoDataHandler() {
        super(2);
    }

    @Override
    public final Object combine(Object receiver, Object protoBytes) {
        DefaultStub stub = (DefaultStub) receiver;
        byte[] bArr = (byte[]) protoBytes;
        Intrinsics2.checkNotNullParameter(stub, "$this$processRequest");
        Intrinsics2.checkNotNullParameter(bArr, "proto");
        // Malformed bytes fail here before any network call is made.
        ReadGeoDataRequest parseFrom = ReadGeoDataRequest.parseFrom(bArr);
        ApplicationInfoHolder channel = stub.channel;
        MethodDescriptor descriptor = GeoStorageGrpc.readGeoDataMethod;
        // Double-checked creation: the field is read without the lock, then read again under the
        // class lock, so only one thread builds and stores the descriptor.
        if (descriptor == null) {
            synchronized (GeoStorageGrpc.class) {
                descriptor = GeoStorageGrpc.readGeoDataMethod;
                if (descriptor == null) {
                    ConfigBuilder builder = MethodDescriptor.newBuilder();
                    // The fields are used as named: colorSpace holds the method type, label holds
                    // the full name games.services.GeoStorage/ReadGeoData, and startPosition and
                    // endPosition hold the request and response marshallers.
                    builder.colorSpace = MethodType.UNARY;
                    builder.label = MethodDescriptor.generateFullMethodName("games.services.GeoStorage", "ReadGeoData");
                    builder.strictMode = true;
                    ReadGeoDataRequest defaultRequest = ReadGeoDataRequest.getDefaultInstance();
                    SharedEmptyRegistry registry = ProtoMarshallers.extensionRegistry;
                    builder.startPosition = new ProtoMarshaller(defaultRequest);
                    GeoDataMessage defaultResponse = GeoDataMessage.getDefaultInstance();
                    builder.endPosition = new ProtoMarshaller(defaultResponse);
                    descriptor = builder.build();
                    GeoStorageGrpc.readGeoDataMethod = descriptor;
                }
            }
        }
        // Blocks the calling thread until the response or a failure arrives.
        GeoDataMessage response = (GeoDataMessage) GrpcCalls.blockingUnaryCall(channel, descriptor, stub.callOptions, parseFrom);
        Intrinsics2.checkNotNullExpressionValue(response, "readGeoData(ReadGeoDataRequest.parseFrom(proto))");
        return response;
    }
}

/*
 * Makes one blocking unary gRPC call for location marker metadata. combine takes a stub and a
 * serialized request and parses the bytes into a LocationMarkerMetadataRequest. It then fetches or
 * builds the method descriptor cached in a static field of LocationMarkerMetadataRpc. Finally it
 * calls blockingUnaryCall with the stub's channel and call options.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MetadataFetcher extends FunctionBase implements BinaryFunction2 {
    public static final MetadataFetcher INSTANCE = new MetadataFetcher();

    public MetadataFetcher() {
        super(2);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        DefaultStub stub = (DefaultStub) obj;
        byte[] bArr = (byte[]) obj2;
        Preconditions5.checkNotNull(stub, "$this$processRequest");
        Preconditions5.checkNotNull(bArr, "proto");
        // Malformed bytes make parseFrom throw before any call reaches the channel.
        LocationMarkerMetadataRequest request = LocationMarkerMetadataRequest.parseFrom(bArr);
        ApplicationInfoHolder channel = stub.channel;
        MethodDescriptor method = LocationMarkerMetadataRpc.metadataMethod;
        // Lazily builds and caches the method descriptor.
        if (method == null) {
            synchronized (LocationMarkerMetadataRpc.class) {
                // Read again inside the lock, so two threads that both saw null build the
                // descriptor only once.
                method = LocationMarkerMetadataRpc.metadataMethod;
                if (method == null) {
                    ConfigBuilder builder = MethodDescriptor.newBuilder();
                    builder.colorSpace = MethodType.UNARY;
                    // The full name is the service name, a slash, then the method name.
                    builder.label = MethodDescriptor.generateFullMethodName("snapchat.lenses.LocationMarkerMetadataProvider", "LocationMarkerMetadata");
                    builder.strictMode = true;
                    LocationMarkerMetadataRequest defaultRequest = LocationMarkerMetadataRequest.getDefaultInstance();
                    SharedEmptyRegistry registry = ProtoMarshallers.extensionRegistry;
                    // Both marshallers are created from the request's and the response's default
                    // instances.
                    builder.startPosition = new ProtoMarshaller(defaultRequest);
                    LocationMarkerMetadata defaultResponse = LocationMarkerMetadata.getDefaultInstance();
                    builder.endPosition = new ProtoMarshaller(defaultResponse);
                    method = builder.build();
                    LocationMarkerMetadataRpc.metadataMethod = method;
                }
            }
        }
        // Blocks the calling thread until the call completes; the result must be non-null to pass
        // the check below.
        LocationMarkerMetadata metadata = (LocationMarkerMetadata) GrpcCalls.blockingUnaryCall(channel, method, stub.callOptions, request);
        Preconditions5.checkNotNullValue(metadata, "locationMarkerMetadata(L\u2026Request.parseFrom(proto))");
        return metadata;
    }
}

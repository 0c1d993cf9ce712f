/*
 * Lazily builds and caches gRPC method descriptors for calls to the
 * com.belrorix.camerakit.v3.Metrics service. Each getter uses double-checked locking on the class:
 * a volatile read first, then a second read under the class lock, so each descriptor is built at
 * most once and callers share the same instance. Descriptors are unary, and their marshallers are
 * made from default message instances.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class MetricsGrpcMethods {
    /**
     * Volatile, so a descriptor written inside the lock is fully visible to threads that read it
     * without locking.
     */
    public static volatile MethodDescriptor setBusinessEventsMethod;
    public static volatile MethodDescriptor setOperationalMetricsMethod;
    public static volatile MethodDescriptor setExtensionBusinessEventsMethod;
    public static volatile MethodDescriptor getInitializationConfigMethod;

    public static MethodDescriptor getInitializationConfigMethod() {
        MethodDescriptor method = getInitializationConfigMethod;
        // Fast path: once the descriptor is set, it is returned without taking the lock.
        if (method == null) {
            synchronized (MetricsGrpcMethods.class) {
                // Read again under the lock, because another thread may have built the descriptor
                // between the first check and acquiring the lock.
                method = getInitializationConfigMethod;
                if (method == null) {
                    ConfigBuilder builder = MethodDescriptor.newBuilder();
                    // colorSpace receives the method type; UNARY means one request and one
                    // response per call.
                    builder.colorSpace = MethodType.UNARY;
                    // generateFullMethodName joins service and method as "service/method".
                    builder.label = MethodDescriptor.generateFullMethodName("com.belrorix.camerakit.v3.Metrics", "GetInitializationConfig");
                    // Unlike the other two getters, this one also sets loggingEnabled and
                    // cacheEnabled to true.
                    builder.loggingEnabled = true;
                    builder.cacheEnabled = true;
                    builder.strictMode = true;
                    EmptyProto emptyProto = EmptyProto.getDefaultInstance();
                    SharedEmptyRegistry registry = ProtoMarshallers.extensionRegistry;
                    // startPosition and endPosition each get a ProtoMarshaller built from a
                    // default message instance: EmptyProto here and ConsentSettings next.
                    builder.startPosition = new ProtoMarshaller(emptyProto);
                    ConsentSettings consent = ConsentSettings.getDefaultInstanceForType();
                    builder.endPosition = new ProtoMarshaller(consent);
                    method = builder.build();
                    // Published only after build finishes, so unlocked readers never see a
                    // half-built descriptor.
                    getInitializationConfigMethod = method;
                }
            }
        }
        return method;
    }

    public static MethodDescriptor getSetBusinessEventsMethod() {
        MethodDescriptor method = setBusinessEventsMethod;
        if (method == null) {
            synchronized (MetricsGrpcMethods.class) {
                method = setBusinessEventsMethod;
                if (method == null) {
                    ConfigBuilder builder = MethodDescriptor.newBuilder();
                    builder.colorSpace = MethodType.UNARY;
                    // The full name becomes com.belrorix.camerakit.v3.Metrics/SetBusinessEvents.
                    builder.label = MethodDescriptor.generateFullMethodName("com.belrorix.camerakit.v3.Metrics", "SetBusinessEvents");
                    builder.strictMode = true;
                    BatchEventsRequest request = BatchEventsRequest.getDefaultInstanceForType();
                    SharedEmptyRegistry registry = ProtoMarshallers.extensionRegistry;
                    builder.startPosition = new ProtoMarshaller(request);
                    ProtoMessage message = ProtoMessage.getDefaultInstanceValue();
                    builder.endPosition = new ProtoMarshaller(message);
                    method = builder.build();
                    setBusinessEventsMethod = method;
                }
            }
        }
        return method;
    }

    public static MethodDescriptor getSetOperationalMetricsMethod() {
        MethodDescriptor method = setOperationalMetricsMethod;
        if (method == null) {
            synchronized (MetricsGrpcMethods.class) {
                method = setOperationalMetricsMethod;
                if (method == null) {
                    ConfigBuilder builder = MethodDescriptor.newBuilder();
                    builder.colorSpace = MethodType.UNARY;
                    builder.label = MethodDescriptor.generateFullMethodName("com.belrorix.camerakit.v3.Metrics", "SetOperationalMetrics");
                    builder.strictMode = true;
                    // Uses the default PublishRequest instance, the same message that
                    // DefaultStateSubject starts from.
                    PublishRequest request = PublishRequest.getDefaultInstance();
                    SharedEmptyRegistry registry = ProtoMarshallers.extensionRegistry;
                    builder.startPosition = new ProtoMarshaller(request);
                    DefaultMessage message = DefaultMessage.getDefaultInstanceView();
                    builder.endPosition = new ProtoMarshaller(message);
                    method = builder.build();
                    setOperationalMetricsMethod = method;
                }
            }
        }
        return method;
    }
}

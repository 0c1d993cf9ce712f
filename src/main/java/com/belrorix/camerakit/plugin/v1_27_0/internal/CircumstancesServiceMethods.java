/*
 * Builds, at most once, the descriptor for a unary targetingQuery RPC on CircumstancesService and
 * caches it in a static field. Request and response are each marshalled by a ProtoMarshaller built
 * from the message type's default instance. Every later call returns the cached descriptor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class CircumstancesServiceMethods {

    /**
     * Volatile, so any thread that reads a non-null value also sees a fully built descriptor.
     */
    public static volatile MethodDescriptor targetingQueryMethod;

    public static MethodDescriptor getTargetingQueryMethod() {
        MethodDescriptor methodDescriptor = targetingQueryMethod;
        // Double-checked locking: the unlocked read serves the common case, and the second read
        // inside the class lock stops two threads from both building the descriptor.
        if (methodDescriptor == null) {
            synchronized (CircumstancesServiceMethods.class) {
                methodDescriptor = targetingQueryMethod;
                if (methodDescriptor == null) {
                    // Create a new MethodDescriptor.Builder instance
                    ConfigBuilder builder = MethodDescriptor.newBuilder();
                    // Set the call type
                    builder.colorSpace = MethodType.UNARY;
                    // Generate the full method name
                    builder.label = MethodDescriptor.generateFullMethodName("snapchat.cdp.cof.CircumstancesService", "targetingQuery");
                    builder.strictMode = true;
                    // Set the request marshaller
                    TargetingQueryRequest targetingQueryRequest = TargetingQueryRequest.getDefaultInstance();
                    SharedEmptyRegistry sharedEmptyRegistry = ProtoMarshallers.extensionRegistry;
                    builder.startPosition = new ProtoMarshaller(targetingQueryRequest);
                    // Set the response marshaller
                    TargetingQueryResponse targetingQueryResponse = TargetingQueryResponse.getDefaultInstance();
                    builder.endPosition = new ProtoMarshaller(targetingQueryResponse);
                    // Build the MethodDescriptor
                    methodDescriptor = builder.build();
                    targetingQueryMethod = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }
}

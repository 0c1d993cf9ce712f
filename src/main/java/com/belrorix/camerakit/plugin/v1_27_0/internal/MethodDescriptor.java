/*
 * Holds a fixed description of one remote method: its call type, full name, request and response
 * marshallers and three flags. The constructor refuses a missing type, name or marshaller and
 * derives the service name from the full name, while newBuilder gives a fresh ConfigBuilder to
 * callers that set fields one at a time.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Describes one remote method: its call type, its "service/method" name and the marshallers of its
 * request and response messages. Built with {@link ConfigBuilder}.
 */
public final class MethodDescriptor {
    public final MethodType type;
    public final String fullMethodName;
    public final String serviceName;
    public final ProtoMarshaller requestMarshaller;
    public final ProtoMarshaller responseMarshaller;
    public final boolean idempotent;
    public final boolean safe;
    public final boolean sampledToLocalTracing;

    public MethodDescriptor(MethodType type, String fullMethodName, ProtoMarshaller requestMarshaller,
            ProtoMarshaller responseMarshaller, boolean idempotent, boolean safe, boolean sampledToLocalTracing) {
        this.type = Checks.checkNotNull(type, "type");
        this.fullMethodName = Checks.checkNotNull(fullMethodName, "fullMethodName");
        // The service name is everything before the last slash, so "pkg.Svc/Fetch" gives
        // "pkg.Svc", and a name with no slash leaves serviceName null.
        int slash = fullMethodName.lastIndexOf('/');
        this.serviceName = slash == -1 ? null : fullMethodName.substring(0, slash);
        this.requestMarshaller = Checks.checkNotNull(requestMarshaller, "requestMarshaller");
        this.responseMarshaller = Checks.checkNotNull(responseMarshaller, "responseMarshaller");
        this.idempotent = idempotent;
        this.safe = safe;
        this.sampledToLocalTracing = sampledToLocalTracing;
    }

    public static ConfigBuilder newBuilder() {
        return new ConfigBuilder();
    }

    /**
     * Joins the two parts with one slash, so ("pkg.Svc", "Query") gives "pkg.Svc/Query", the form
     * the constructor splits back apart.
     */
    public static String generateFullMethodName(String serviceName, String methodName) {
        return Checks.checkNotNull(serviceName, "fullServiceName") + "/" + Checks.checkNotNull(methodName, "methodName");
    }

    public final boolean isSafe() {
        return safe;
    }

    /**
     * Prints only the full name and the call type, leaving out the marshallers and flags.
     */
    @Override
    public final String toString() {
        return new ObjectDescriber(getClass().getSimpleName()).addField(fullMethodName, "fullMethodName")
                .addField(type, "type").toString();
    }
}

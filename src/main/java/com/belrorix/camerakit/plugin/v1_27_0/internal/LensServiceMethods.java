/*
 * Builds and caches two unary call descriptors of one service; each is created on first use under
 * the class lock and then read without locking. The two share the service name and differ in
 * method name and message types.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Lazily built method descriptors of the lens service: the lenses of one group, and one lens.
 */
public abstract class LensServiceMethods {
    /**
     * Volatile, so a descriptor published by one thread is seen fully built by others; it stays
     * null until first use.
     */
    public static volatile MethodDescriptor getGroupMethod;

    public static volatile MethodDescriptor getLensMethod;

    /** The single lens call: GetLensRequest in, LensGroupMessage2 (the lens) out. Built at most once. */
    public static MethodDescriptor getLensMethod() {
        MethodDescriptor method = getLensMethod;
        if (method == null) {
            synchronized (LensServiceMethods.class) {
                // Read again under the lock, because another thread may have built the descriptor
                // while this one waited, and that descriptor must not be replaced.
                method = getLensMethod;
                if (method == null) {
                    ConfigBuilder builder = MethodDescriptor.newBuilder();
                    builder.colorSpace = MethodType.UNARY;
                    builder.label = MethodDescriptor.generateFullMethodName("com.belrorix.camerakit.v3.Lenses", "Get");
                    builder.strictMode = true;
                    builder.startPosition = new ProtoMarshaller(GetLensRequest.getDefaultInstance());
                    builder.endPosition = new ProtoMarshaller(LensGroupMessage2.getDefaultInstance());
                    method = builder.build();
                    // Published only after build() returns, so readers never see a partly
                    // configured descriptor.
                    getLensMethod = method;
                }
            }
        }
        return method;
    }

    /** The lenses group call: LensesGroupRequest in, LensesResponse out. Built at most once. */
    public static MethodDescriptor primary() {
        MethodDescriptor method = getGroupMethod;
        if (method == null) {
            synchronized (LensServiceMethods.class) {
                // Same re-check as in getLensMethod; both methods lock on the class, so building
                // one blocks building the other.
                method = getGroupMethod;
                if (method == null) {
                    ConfigBuilder builder = MethodDescriptor.newBuilder();
                    builder.colorSpace = MethodType.UNARY;
                    builder.label = MethodDescriptor.generateFullMethodName("com.belrorix.camerakit.v3.Lenses", "GetGroup");
                    builder.strictMode = true;
                    builder.startPosition = new ProtoMarshaller(LensesGroupRequest.getDefaultInstance());
                    builder.endPosition = new ProtoMarshaller(LensesResponse.getDefaultInstance());
                    method = builder.build();
                    getGroupMethod = method;
                }
            }
        }
        return method;
    }
}

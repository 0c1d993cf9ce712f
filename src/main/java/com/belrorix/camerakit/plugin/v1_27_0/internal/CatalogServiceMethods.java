package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Method descriptors of the Catalog service, each built once. The tree holds none of its message
 * types, so requests and responses are marshalled as EmptyProto; the descriptors name the methods
 * for the cached and retried sets of the remote service channel.
 */
public abstract class CatalogServiceMethods {
    public static final ConcurrentHashMap<String, MethodDescriptor> methods = new ConcurrentHashMap<>();

    public static MethodDescriptor query() {
        return method("Query");
    }

    public static MethodDescriptor list() {
        return method("List");
    }

    public static MethodDescriptor fetch() {
        return method("Fetch");
    }

    private static MethodDescriptor method(String name) {
        return methods.computeIfAbsent(name, key -> {
            ConfigBuilder builder = MethodDescriptor.newBuilder();
            builder.colorSpace = MethodType.UNARY;
            builder.label = MethodDescriptor.generateFullMethodName("com.belrorix.camerakit.v3.Catalog", key);
            builder.strictMode = true;
            builder.startPosition = new ProtoMarshaller(EmptyProto.getDefaultInstance());
            builder.endPosition = new ProtoMarshaller(EmptyProto.getDefaultInstance());
            return builder.build();
        });
    }
}

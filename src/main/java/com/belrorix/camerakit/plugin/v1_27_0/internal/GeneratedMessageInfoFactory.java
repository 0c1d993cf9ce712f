/*
 * Acts as the MessageFactory for classes extending BaseMessage10, getting each class's MessageInfo
 * from that class's default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Asks a generated lite message for its own message info.
 */
public final class GeneratedMessageInfoFactory implements MessageFactory {
    public static final GeneratedMessageInfoFactory INSTANCE = new GeneratedMessageInfoFactory();

    private GeneratedMessageInfoFactory() {
    }

    @Override
    public final boolean supports(Class cls) {
        return BaseMessage10.class.isAssignableFrom(cls);
    }

    @Override
    public final MessageInfo create(Class cls) {
        // create repeats the supports check itself, so callers need not call supports first; other
        // classes get IllegalArgumentException.
        if (!BaseMessage10.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
        }
        try {
            // The default instance answers BUILD_MESSAGE_INFO in its dynamicMethod, as
            // GeoDataMessage does with a RawMessageInfo.
            return (MessageInfo) BaseMessage10.getDefaultInstance(cls.asSubclass(BaseMessage10.class))
                    .dynamicMethod(MessageMethod.BUILD_MESSAGE_INFO);
        } catch (Exception e) {
            // Any exception, a failed cast included, is wrapped with the class name.
            throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
        }
    }
}

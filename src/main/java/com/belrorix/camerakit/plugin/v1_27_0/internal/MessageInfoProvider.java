/*
 * Supplies the message factory to use. The default is a composite of the generated-message factory
 * and a descriptor factory loaded by reflection, with a shared fallback when that load fails.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MessageInfoProvider {
    public static final FallbackMessageInfoFactory fallbackFactory = new FallbackMessageInfoFactory();
    public final MessageFactory messageInfoFactory;

    public MessageInfoProvider() {
        this(createDefaultFactory());
    }

    public MessageInfoProvider(CompositeMessageFactory messageInfoFactory2) {
        this.messageInfoFactory = (MessageFactory) Preconditions.requireNonNull(messageInfoFactory2, "messageInfoFactory");
    }

    public static CompositeMessageFactory createDefaultFactory() {
        MessageFactory messageInfoFactory2;
        try {
            // Looks up the protobuf descriptor factory class by name and calls its static
            // getInstance. Any exception, such as the class being absent, switches to the shared
            // fallbackFactory.
            messageInfoFactory2 = (MessageFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
        } catch (Exception unused) {
            messageInfoFactory2 = fallbackFactory;
        }
        return new CompositeMessageFactory(new MessageFactory[]{GeneratedMessageInfoFactory.INSTANCE, messageInfoFactory2});
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CompositeMessageFactory implements MessageFactory {
    public final MessageFactory[] factories;

    /**
     * Factories are tried in the order given, so an earlier factory wins when several support the
     * same type.
     */
    public CompositeMessageFactory(MessageFactory... factories) {
        this.factories = factories;
    }

    /* Delegates to the first factory that supports the given type. */
    @Override
    public final MessageInfo create(Class cls) {
        MessageFactory[] factories = this.factories;
        for (MessageFactory factory : factories) {
            if (factory.supports(cls)) {
                return factory.create(cls);
            }
        }
        // Thrown when no factory matches. supports returns false in exactly this case and can be
        // checked first.
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
    }

    /* Checks whether any of the factories supports the given type. */
    @Override
    public final boolean supports(Class cls) {
        for (MessageFactory factory : this.factories) {
            if (factory.supports(cls)) {
                return true;
            }
        }
        return false;
    }
}

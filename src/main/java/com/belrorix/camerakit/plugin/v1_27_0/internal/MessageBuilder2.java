/*
 * Builds a message by editing a mutable instance created from an immutable default instance. build
 * and clone both seal the current instance in place and keep it, so copyOnWrite must run before
 * any further change. clone hands that same sealed instance to a new builder, and copyOnWrite then
 * gives each builder its own copy.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class MessageBuilder2 extends BuilderBase {

    public final BaseMessage10 defaultInstance;

    public BaseMessage10 instance;

    public MessageBuilder2(BaseMessage10 defaultInstance) {
        this.defaultInstance = defaultInstance;
        // A mutable default would be shared by every builder made from it, so it is refused.
        if (defaultInstance.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        instance = newEmptyInstance();
    }

    public static void mergeInto(
            BaseMessage10 destination, Object rhs) {
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        registry.getClass();
        // The schema for the destination's class performs the merge of rhs into destination.
        registry.schemaFor(destination.getClass()).mergeFrom(destination, rhs);
    }

    public final BaseMessage10 newEmptyInstance() {
        return defaultInstance.newMutableInstance();
    }

    public final BaseMessage10 build() {
        // Seals the instance in place; a later change must go through copyOnWrite, which copies
        // it first.
        if (instance.isMutable()) {
            BaseMessage10 toBeSealed = instance;
            toBeSealed.getClass();

            SchemaRegistry registry = SchemaRegistry.INSTANCE;
            registry.getClass();
            registry.schemaFor(toBeSealed.getClass()).makeImmutable(toBeSealed);
            toBeSealed.makeImmutable();
        }

        BaseMessage10 message =  instance;
        message.getClass();
        // The check runs after sealing, so an instance that fails it stays sealed.
        if (!BaseMessage10.isInitialized(message, true)) {
            throw new MissingRequiredFieldsException();
        }
        return message;
    }

    // Replaces a sealed instance with a mutable copy before it is changed.
    public final void copyOnWrite() {
        if (!instance.isMutable()) {
            BaseMessage10 newInstance = defaultInstance.newMutableInstance();
            mergeInto(newInstance, instance);
            instance = newInstance;
        }
    }

    @Override
    public final Object clone() {
        MessageBuilder2 builder =
                (MessageBuilder2) defaultInstance.dynamicMethod(MessageMethod.NEW_BUILDER);
        if (instance.isMutable()) {
            BaseMessage10 toBeSealed = this.instance;
            toBeSealed.getClass();

            SchemaRegistry registry = SchemaRegistry.INSTANCE;
            registry.getClass();
            registry.schemaFor(toBeSealed.getClass()).makeImmutable(toBeSealed);
            toBeSealed.makeImmutable();
        }
        // The new builder's own fresh instance is replaced by this builder's sealed one, so both
        // builders now share it.
        builder.instance = instance;
        return builder;
    }
}

/*
 * Immutable settings for one event handler: a name, the serializer used as converter, the
 * publisher, an event count and a byte-size limit. The constructor stores values without checks;
 * equals compares all five fields, and hashCode and toString cover the same five.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EventHandlerConfig {
    public final String name;
    public final EventSerializer converter;
    public final Publisher22 publisher;
    public final int countToPublish;
    public final long maxBatchSizeBytesToPublish;

    /**
     * The publisher parameter is typed EventTransformerChain, while the field is declared as
     * Publisher22.
     */
    public EventHandlerConfig(String str, EventSerializer converter, EventTransformerChain publisher, int i, long j) {
        this.name = str;
        this.converter = converter;
        this.publisher = publisher;
        this.countToPublish = i;
        this.maxBatchSizeBytesToPublish = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof EventHandlerConfig)) {
                return false;
            }
            // Reference fields go through areEqual; the count and byte limit are compared as
            // primitives.
            EventHandlerConfig eventHandlerConfig = (EventHandlerConfig) obj;
            if (!Preconditions5.areEqual(this.name, eventHandlerConfig.name)) {
                return false;
            }
            if (!Preconditions5.areEqual(this.converter, eventHandlerConfig.converter)) {
                return false;
            }
            if (!Preconditions5.areEqual(this.publisher, eventHandlerConfig.publisher)) {
                return false;
            }
            if (this.countToPublish != eventHandlerConfig.countToPublish) {
                return false;
            }
            if (this.maxBatchSizeBytesToPublish != eventHandlerConfig.maxBatchSizeBytesToPublish) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds left to right: name hash times 31, plus converter hash, times 31, plus publisher
        // hash, times 31, then hashCombine with countToPublish, and finally Long.hashCode of the
        // byte limit is added; for a limit of 5 that last term is 5. name, converter and publisher
        // are dereferenced directly, so hashing requires all three to be non-null.
        return Long.hashCode(this.maxBatchSizeBytesToPublish) + HashUtils.hashCombine(this.countToPublish, (this.publisher.hashCode() + ((this.converter.hashCode() + (this.name.hashCode() * 31)) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventHandler(name=");
        sb.append(this.name);
        sb.append(", converter=");
        sb.append(this.converter);
        sb.append(", publisher=");
        sb.append(this.publisher);
        sb.append(", countToPublish=");
        sb.append(this.countToPublish);
        sb.append(", maxBatchSizeBytesToPublish=");
        // The builder, the byte limit and the closing parenthesis go to MessageFormatter.format,
        // which produces the returned string.
        return MessageFormatter.format(sb, this.maxBatchSizeBytesToPublish, ')');
    }
}

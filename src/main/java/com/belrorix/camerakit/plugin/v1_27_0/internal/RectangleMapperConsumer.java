/*
 * Consumer that null-checks each Rectangle and passes it to the wrapped ValueMapper4, discarding
 * whatever map returns.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RectangleMapperConsumer implements ErrorConsumer2 {
    public final ValueMapper4 mapper;

    public RectangleMapperConsumer(ValueMapper4 consumer) {
        this.mapper = consumer;
    }

    @Override
    public final void accept(Object obj) {
        Rectangle rectangle = (Rectangle) obj;
        Preconditions5.checkNotNull(rectangle, "it");
        mapper.map(rectangle);
    }
}

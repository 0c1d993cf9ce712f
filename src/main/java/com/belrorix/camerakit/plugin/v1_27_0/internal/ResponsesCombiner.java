package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

/**
 * Makes one response of the resolvers' responses: the first resource a resolver answered with,
 * else the first error, else none (no resolver knows the request).
 */
public final class ResponsesCombiner implements ValueMapper4 {
    public static final ResponsesCombiner INSTANCE = new ResponsesCombiner();

    @Override
    public final Object map(Object value) {
        List responses = (List) value;
        Intrinsics2.checkNotNullParameter(responses, "responses");
        Throwable error = null;
        for (Object response : responses) {
            if (response instanceof BooleanValue) {
                return Publisher3.just(((BooleanValue) response).value);
            }
            if (error == null && response instanceof Throwable) {
                error = (Throwable) response;
            }
        }
        return error != null ? Publisher3.error(error) : NullSupplier.INSTANCE;
    }
}

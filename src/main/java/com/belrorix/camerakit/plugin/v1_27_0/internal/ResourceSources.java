/*
 * Keeps a reflected Type built once at class load, and wraps a ResourceResolver2 in an observable
 * that, on each subscription, binds the resolver to the subscriber and emits it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.Type;

public abstract class ResourceSources {

    public static final Type mapType;

    static {
        // A null type fails here, before mapType can be read.
        Type t = new MapTypeToken().type;
        Preconditions5.checkNotNullExpressionValue(t, "object : TypeToken<Map<String, Any>>() {}.type");
        mapType = t;
    }

    public static final CallbackFlowable resourceObservable(final ResourceResolver2 resourceResolver) {
        return (CallbackFlowable) Observable2.create(emitter -> emitResolver(resourceResolver, emitter));
    }

    // Binds the resolver to the emitter, then emits it.
    public static final void emitResolver(ResourceResolver2 resourceResolver, Emitter2 emitter) {
        Preconditions5.checkNotNullParameter(resourceResolver, "$resourceResolver");
        Preconditions5.checkNotNullParameter(emitter, "emitter");
        // Throws ClassCastException if the emitter is not a SubscriberRef.
        SubscriberRef q = (SubscriberRef) emitter;
        DisposableHelper.set(q, resourceResolver);
        q.onNext(resourceResolver);
    }
}

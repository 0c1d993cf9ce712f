/*
 * Pairs one handler with a map of handlers, both set once at construction and returned as-is by
 * the getters.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

public abstract class AbstractHandlerMapping {
    public final AbstractHandlerBase handler;
    public final Map handlers;

    public AbstractHandlerMapping(AbstractHandlerBase handler, Map handlers) {
        this.handler = handler;
        this.handlers = handlers;
    }

    public AbstractHandlerBase getHandler() {
        return handler;
    }

    public Map getHandlers() {
        return handlers;
    }

    /**
     * The int argument is discarded, so this overload builds the same object as the two-argument
     * constructor.
     */
    public AbstractHandlerMapping(AbstractHandlerBase handler, Map handlers, int ignored) {
        this(handler, handlers);
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Final references to a data source, handler and listener.
 */
public final class ComponentBundle {

    public final DataSourceHolder dataSource;
    public final HandlerHolder handler;
    public final ListenerHolder listener;

    public ComponentBundle(DataSourceHolder dataSource, HandlerHolder handler, ListenerHolder listener) {
        this.dataSource = dataSource;
        this.handler = handler;
        this.listener = listener;
    }
}

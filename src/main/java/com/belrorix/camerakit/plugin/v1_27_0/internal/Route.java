package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.net.InetSocketAddress;
import java.net.Proxy;

/** The way a connection reaches an address: the proxy and the socket address used. */
public final class Route {
    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(Address address, Proxy proxy, InetSocketAddress socketAddress) {
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }
}

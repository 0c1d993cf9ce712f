/*
 * Mutable holder for proxy socket addresses and a username and password; every field starts as
 * null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

public final class ProxyConfig {
  public SocketAddress socketAddress;
  public InetSocketAddress inetSocketAddress;
  public String username;
  public String password;
}

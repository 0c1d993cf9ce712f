package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.net.ProxySelector;

/**
 * Supplies the system-wide default proxy selector.
 */
public final class ProxySelectorProvider implements Supplier {
  @Override public final Object get() {
    // Read on every call, so a later ProxySelector.setDefault is seen.
    return ProxySelector.getDefault();
  }
}

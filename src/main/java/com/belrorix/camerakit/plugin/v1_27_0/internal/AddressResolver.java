/*
 * Declares one method that turns an InetSocketAddress into a ResolvedAddress or throws
 * UnknownHostException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.net.InetSocketAddress;
import java.net.UnknownHostException;

public interface AddressResolver {
    ResolvedAddress resolve(InetSocketAddress address) throws UnknownHostException;
}

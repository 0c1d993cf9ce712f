package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

/** Looks up the addresses of a host; INSTANCE asks the system resolver. */
public interface Dns {
    Dns INSTANCE = hostname -> {
        if (hostname == null) {
            throw new UnknownHostException("hostname == null");
        }
        return Arrays.asList(InetAddress.getAllByName(hostname));
    };

    List<InetAddress> lookup(String hostname) throws UnknownHostException;
}

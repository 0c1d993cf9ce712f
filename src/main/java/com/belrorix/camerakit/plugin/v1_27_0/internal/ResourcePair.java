/*
 * Holds an HTTP request and a request object in two final fields, set once; neither is checked for
 * null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResourcePair {
    public final HttpRequest first;
    public final Request second;

    public ResourcePair(HttpRequest first, Request second) {
        this.first = first;
        this.second = second;
    }
}

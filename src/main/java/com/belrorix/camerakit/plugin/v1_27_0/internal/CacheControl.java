package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** The parsed Cache-Control directives of a request; HttpRequest leaves it unset. */
public final class CacheControl {
}

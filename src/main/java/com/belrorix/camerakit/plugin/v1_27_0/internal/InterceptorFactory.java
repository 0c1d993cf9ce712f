package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The companion of HttpInterceptor (HttpInterceptor.FACTORY); it carries no members of its own.
 */
public final class InterceptorFactory {
}

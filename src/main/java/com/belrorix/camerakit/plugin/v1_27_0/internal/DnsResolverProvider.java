/*
 * Builds a DnsResolver for URIs with the dns scheme and returns null for any other scheme, so
 * callers must treat null as not handled. The resolver name is the URI path without its leading
 * slash.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.net.URI;

public final class DnsResolverProvider extends ResolverProvider {
    public final DnsResolver newResolver(URI uri, ResolverArgs args) {
        DnsResolver resolver;
        if ("dns".equals(uri.getScheme())) {
            String targetPath = (String) Checks.checkNotNull(uri.getPath(), "targetPath");
            Checks.checkArgument(targetPath.startsWith("/"), "the path component (%s) of the target (%s) must start with '/'", targetPath, uri);
            String name = targetPath.substring(1);
            uri.getAuthority();
            ExecutorResource executor = ThreadFactories.RESOLVER_EXECUTOR;
            ElapsedTimer timer = new ElapsedTimer();
            ClassLoader classLoader = DnsResolverProvider.class.getClassLoader();
            boolean isAndroid = false;
            try {
                // Detects whether the Android framework is present.
                Class.forName("android.app.Application", false, classLoader);
                isAndroid = true;
            } catch (Exception e) {
            }
            resolver = new DnsResolver(name, args, executor, timer, isAndroid);
        } else {
            resolver = null;
        }
        return resolver;
    }
}

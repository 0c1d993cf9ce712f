package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.LinkedHashSet;
import java.util.Set;

/** The routes that failed to connect recently, to be tried last. */
public final class RouteDatabase {
    public final Set failedRoutes = new LinkedHashSet();
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

/**
 * Captures the type Map&lt;String, Object&gt;.
 */
public final class MapTypeToken extends TypeToken<Map<String, Object>> {
}

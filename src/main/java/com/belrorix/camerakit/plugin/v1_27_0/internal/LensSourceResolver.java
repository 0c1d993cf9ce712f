/*
 * Extends the hierarchical resource resolver with blocking and asynchronous resolution of URI
 * sources and with conversion of a key to a URI.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.io.HierarchicalResourceResolver;

import java.io.IOException;

public interface LensSourceResolver extends HierarchicalResourceResolver {

    /**
     * The blocking form may throw IOException.
     */
    ResolvedSource resolve(UriSource uriSource) throws IOException;

    AbstractSource5 resolveAsync(UriSource uriSource);

    AbstractIntBaseAlt toUri(UriKey uri);
}

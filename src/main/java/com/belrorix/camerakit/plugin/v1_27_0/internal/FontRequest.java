package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

/**
 * A query for a downloadable font: the font provider (authority and package), the query string
 * and the certificates the provider must be signed with.
 */
public final class FontRequest {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    public final List<List<byte[]>> certificates;

    public FontRequest(String providerAuthority, String providerPackage, String query, List<List<byte[]>> certificates) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
    }

    @Override
    public String toString() {
        return "FontRequest {mProviderAuthority: " + providerAuthority + ", mProviderPackage: " + providerPackage + ", mQuery: " + query + '}';
    }
}

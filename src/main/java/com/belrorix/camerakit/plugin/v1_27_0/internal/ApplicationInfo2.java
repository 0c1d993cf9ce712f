package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * What a session knows about the host application: the API token, the package, the optional
 * remote service overrides and which signed overrides verified (see SessionConfigFactory).
 */
public final class ApplicationInfo2 {
    /**
     * Placeholder set by Sessions.newBuilder; a builder still holding it reads the real values
     * from the manifest at build time.
     */
    public static final ApplicationInfo2 EMPTY = new ApplicationInfo2(
            "", "", null, -1L, false, null, null, null, null,
            false, false, false, false, false, false);

    public final String apiToken;
    public final String packageName;
    public final String appVersionName;
    public final long appVersionCode;
    public final boolean isAppDebuggable;
    public final String gateway;
    public final String authority;
    public final String accessToken;
    public final String routeTag;
    public final boolean legalPromptBypass;
    public final boolean watermarkBypass;
    public final boolean diagnosticsEnabled;
    public final boolean cpaRestrictionForce;
    public final boolean transportSecurityBypass;
    public final boolean vendorIdForce;

    public ApplicationInfo2(String apiToken, String packageName, String appVersionName, long appVersionCode,
            boolean isAppDebuggable, String gateway, String authority, String accessToken, String routeTag,
            boolean legalPromptBypass, boolean watermarkBypass, boolean diagnosticsEnabled,
            boolean cpaRestrictionForce, boolean transportSecurityBypass, boolean vendorIdForce) {
        this.apiToken = apiToken;
        this.packageName = packageName;
        this.appVersionName = appVersionName;
        this.appVersionCode = appVersionCode;
        this.isAppDebuggable = isAppDebuggable;
        this.gateway = gateway;
        this.authority = authority;
        this.accessToken = accessToken;
        this.routeTag = routeTag;
        this.legalPromptBypass = legalPromptBypass;
        this.watermarkBypass = watermarkBypass;
        this.diagnosticsEnabled = diagnosticsEnabled;
        this.cpaRestrictionForce = cpaRestrictionForce;
        this.transportSecurityBypass = transportSecurityBypass;
        this.vendorIdForce = vendorIdForce;
    }

    public final String getApplicationId() {
        return packageName;
    }

    /** Remote calls are recorded for diagnostics only when the signed diagnostics override verified. */
    public final boolean isRequestDiagnosticsEnabled() {
        return diagnosticsEnabled;
    }
}

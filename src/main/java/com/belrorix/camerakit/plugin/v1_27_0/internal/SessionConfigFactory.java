/*
 * Builds an ApplicationInfo2 from package information, manifest meta-data, the
 * additionalConfiguration map and, for one key, secure settings. The API token comes from the
 * argument or the meta-data, and the method throws if neither yields a non-blank value. Remote
 * service strings are read only from meta-data. Six flags prefer the map, then the meta-data. Each
 * flag is then reduced to a boolean by SignatureVerifier against the API token and the flag's key,
 * so only the booleans reach the result.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.provider.Settings;

import java.util.Map;

public abstract class SessionConfigFactory {

    /**
     * additionalConfiguration must be non-null. Its values are cast to String, so a non-String
     * value under one of the flag keys throws ClassCastException.
     */
    public static ApplicationInfo2 create(Context context, String apiToken, Map additionalConfiguration) {
        Preconditions5.checkParameterNotNull(additionalConfiguration, "additionalConfiguration");

        String packageName = context.getPackageName();
        Preconditions5.checkValueNotNull(packageName, "it");
        // The double negation means "if blank". A blank package name becomes null, which skips the
        // PackageManager lookup, leaves every meta-data read null and sets the version code to -1.
        if (!(!StringUtils.isBlank(packageName))) {
            packageName = null;
        }
        PackageInfo packageInfo = null;
        if (packageName != null) {
            try {
                // GET_META_DATA is needed for applicationInfo.metaData to be filled. A missing
                // package is logged and then handled exactly like having no package information.
                packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                AbuseMonitoringLogger.dispatcher.error(
                    "ApplicationInfo", e, "Failure while interacting with PackageManager");
            }
        }
        ApplicationInfo applicationInfo = packageInfo != null ? packageInfo.applicationInfo : null;
        // An explicit token wins, and meta-data is consulted only when the argument is null. A
        // blank explicit token such as "  " skips the meta-data and throws below, even if the
        // manifest holds a valid token.
        if (apiToken == null) {
            BaseBundle metaData;
            String metaDataApiToken = applicationInfo == null || (metaData = applicationInfo.metaData) == null
                    ? null : metaData.getString("com.belrorix.camerakit.api.token");
            if (metaDataApiToken == null || !(!StringUtils.isBlank(metaDataApiToken))) {
                metaDataApiToken = null;
            }
            if (metaDataApiToken == null) {
                // apiToken is null on this branch, so this fallback keeps null when the meta-data
                // token is absent or blank.
                metaDataApiToken = apiToken;
            }
            apiToken = metaDataApiToken;
        }
        if (apiToken == null || StringUtils.isBlank(apiToken)) {
            throw new IllegalStateException("CameraKit API token is missing, " +
                "please provide it either via Session.Builder#apiToken method " +
                "or add it to the manifest meta-data as: " +
                "<meta-data android:name=\"com.belrorix.camerakit.api.token\" android:value=\"your-api-token-here\" />");
        } else {
            BaseBundle metaData;
            // Gateway, authority, access token and route tag come only from meta-data, and blank
            // values are turned into null.
            String gateway = applicationInfo == null || (metaData = applicationInfo.metaData) == null
                    ? null : metaData.getString("com.belrorix.camerakit.remote.service.gateway");
            if (gateway == null || !(!StringUtils.isBlank(gateway))) {
                gateway = null;
            }
            String authority = applicationInfo == null || (metaData = applicationInfo.metaData) == null
                    ? null : metaData.getString("com.belrorix.camerakit.remote.service.authority");
            if (authority == null || !(!StringUtils.isBlank(authority))) {
                authority = null;
            }
            String accessToken = applicationInfo == null || (metaData = applicationInfo.metaData) == null
                    ? null : metaData.getString("com.belrorix.camerakit.remote.access.token");
            if (accessToken == null || !(!StringUtils.isBlank(accessToken))) {
                accessToken = null;
            }
            String routeTag = applicationInfo == null || (metaData = applicationInfo.metaData) == null
                    ? null : metaData.getString("com.belrorix.camerakit.remote.route.tag");
            if (routeTag == null || !(!StringUtils.isBlank(routeTag))) {
                routeTag = null;
            }
            // A value in the map wins even when blank, because only a missing key falls back to
            // meta-data. An empty string in the map therefore reaches SignatureVerifier as is,
            // while a blank meta-data value becomes null.
            String legalPromptBypass = (String) additionalConfiguration.get("com.belrorix.camerakit.legal.prompt.bypass");
            if (legalPromptBypass == null) {
                String metaDataTypeLegalPromptBypass = applicationInfo == null || (metaData = applicationInfo.metaData) == null
                        ? null : metaData.getString("com.belrorix.camerakit.legal.prompt.bypass");
                if (metaDataTypeLegalPromptBypass == null || !(!StringUtils.isBlank(metaDataTypeLegalPromptBypass))) {
                    metaDataTypeLegalPromptBypass = null;
                }
                legalPromptBypass = metaDataTypeLegalPromptBypass;
            }
            String watermarkBypass = (String) additionalConfiguration.get("com.belrorix.camerakit.watermark.bypass");
            if (watermarkBypass == null) {
                String metaDataValue = applicationInfo == null || (metaData = applicationInfo.metaData) == null
                        ? null : metaData.getString("com.belrorix.camerakit.watermark.bypass");
                if (metaDataValue == null || !(!StringUtils.isBlank(metaDataValue))) {
                    metaDataValue = null;
                }
                watermarkBypass = metaDataValue;
            }
            String diagnosticsEnable = (String) additionalConfiguration.get("com.belrorix.camerakit.diagnostics.enable");
            if (diagnosticsEnable == null) {
                String metaDataValue = applicationInfo == null || (metaData = applicationInfo.metaData) == null
                        ? null : metaData.getString("com.belrorix.camerakit.diagnostics.enable");
                // Unlike the other flags, a meta-data value is used here even when blank. Only an
                // absent key falls through to Settings.Secure under the same name, and a blank
                // value found there becomes null.
                if (metaDataValue == null) {
                    String secureSettingsValue = Settings.Secure.getString(context.getContentResolver(), "com.belrorix.camerakit.diagnostics.enable");
                    if (secureSettingsValue == null || !(!StringUtils.isBlank(secureSettingsValue))) {
                        secureSettingsValue = null;
                    }
                    diagnosticsEnable = secureSettingsValue;
                } else {
                    diagnosticsEnable = metaDataValue;
                }
            }
            String cpaRestrictionForce = (String) additionalConfiguration.get("com.belrorix.camerakit.cpa.restriction.force");
            if (cpaRestrictionForce == null) {
                String metaDataValue = applicationInfo == null || (metaData = applicationInfo.metaData) == null
                        ? null : metaData.getString("com.belrorix.camerakit.cpa.restriction.force");
                if (metaDataValue == null || !(!StringUtils.isBlank(metaDataValue))) {
                    metaDataValue = null;
                }
                cpaRestrictionForce = metaDataValue;
            }
            String transportSecurityBypass = (String) additionalConfiguration.get("com.belrorix.camerakit.remote.service.transport.security.bypass");
            if (transportSecurityBypass == null) {
                String metaDataValue = applicationInfo == null || (metaData = applicationInfo.metaData) == null
                        ? null : metaData.getString("com.belrorix.camerakit.remote.service.transport.security.bypass");
                if (metaDataValue == null || !(!StringUtils.isBlank(metaDataValue))) {
                    metaDataValue = null;
                }
                transportSecurityBypass = metaDataValue;
            }
            String vendorIdForce = (String) additionalConfiguration.get("com.belrorix.camerakit.app.vendor.id.force");
            if (vendorIdForce == null) {
                String metaDataValue = applicationInfo == null || (metaData = applicationInfo.metaData) == null
                        ? null : metaData.getString("com.belrorix.camerakit.app.vendor.id.force");
                if (metaDataValue == null || !(!StringUtils.isBlank(metaDataValue))) {
                    metaDataValue = null;
                }
                vendorIdForce = metaDataValue;
            }
            String appVersionName = packageInfo != null ? packageInfo.versionName : null;
            long appVersionCode;
            Long versionCode;
            // From API 28, getLongVersionCode also carries the major version in its upper 32 bits.
            // Older releases widen the int versionCode, so 42 becomes 42L.
            if (Build.VERSION.SDK_INT >= 28) {
                versionCode = packageInfo == null ? null : packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo == null ? null : (long) packageInfo.versionCode;
            }
            // Without package information the version code is -1.
            appVersionCode = versionCode != null ? versionCode.longValue() : -1L;
            // Debuggable only when application info exists and its FLAG_DEBUGGABLE bit is set.
            boolean isAppDebuggable = applicationInfo != null && ((applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
            // Each flag is checked against the final API token together with its own key, so a
            // value for one key is checked only under that key.
            boolean legalPromptBypassVerified = SignatureVerifier.verifySignature(legalPromptBypass, apiToken, "com.belrorix.camerakit.legal.prompt.bypass");
            boolean bypassWatermarkVerified = SignatureVerifier.verifySignature(watermarkBypass, apiToken, "com.belrorix.camerakit.watermark.bypass");
            boolean diagnosticsEnabledVerified = SignatureVerifier.verifySignature(diagnosticsEnable, apiToken, "com.belrorix.camerakit.diagnostics.enable");
            boolean cpaRestrictionForceVerified = SignatureVerifier.verifySignature(cpaRestrictionForce, apiToken, "com.belrorix.camerakit.cpa.restriction.force");
            boolean transportSecurityBypassVerified = SignatureVerifier.verifySignature(transportSecurityBypass, apiToken, "com.belrorix.camerakit.remote.service.transport.security.bypass");
            boolean vendorIdForceVerified = SignatureVerifier.verifySignature(vendorIdForce, apiToken, "com.belrorix.camerakit.app.vendor.id.force");


            // The arguments are positional; their order must match the ApplicationInfo2
            // constructor.
            return new ApplicationInfo2(
                apiToken,
                packageName,
                appVersionName,
                appVersionCode,
                isAppDebuggable,
                gateway,
                authority,
                accessToken,
                routeTag,
                legalPromptBypassVerified,
                bypassWatermarkVerified,
                diagnosticsEnabledVerified,
                cpaRestrictionForceVerified,
                transportSecurityBypassVerified,
                vendorIdForceVerified
            );
        }
    }
}

/*
 * Checks how SessionConfigFactory builds a session config from a builder token, the app's manifest
 * metadata and a map of signed settings. The token must be present and not blank, and a builder
 * token overrides the manifest's. A blank manifest value becomes null, and every override flag
 * stays off when no signed setting is given. A setting that fails verification makes create throw
 * SignatureException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import java.security.SignatureException;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionConfigFactoryTest {

    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Replaces the app's whole metadata bundle and reinstalls the package through the shadow
     * package manager, so the factory's next lookup reads it.
     */
    private void putManifestMetaData(Bundle metaData) throws Exception {
        PackageInfo info = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        info.applicationInfo.metaData = metaData;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void missingOrBlankTokenIsRefused() {
        // Both null and whitespace-only tokens count as missing; the empty map keeps signed
        // settings out of the check.
        for (String token : new String[] {null, "   "}) {
            IllegalStateException refused = assertThrows(IllegalStateException.class,
                    () -> SessionConfigFactory.create(context, token, Collections.emptyMap()));
            assertTrue(refused.getMessage().startsWith("CameraKit API token is missing"));
        }
    }

    @Test
    public void manifestTokenIsUsedAndUnsignedSettingsStayOff() throws Exception {
        Bundle metaData = new Bundle();
        metaData.putString("com.belrorix.camerakit.api.token", "manifest-token");
        metaData.putString("com.belrorix.camerakit.remote.service.gateway", "localhost:8443");
        // A whitespace-only authority is read as absent, hence the assertNull below.
        metaData.putString("com.belrorix.camerakit.remote.service.authority", " ");
        putManifestMetaData(metaData);

        ApplicationInfo2 config = SessionConfigFactory.create(context, null, Collections.emptyMap());
        assertEquals("manifest-token", config.apiToken);
        assertEquals("localhost:8443", config.gateway);
        assertNull(config.authority);
        // No signed settings were given, so each bypass, force and diagnostics flag stays false.
        assertFalse(config.legalPromptBypass || config.watermarkBypass || config.diagnosticsEnabled
                || config.cpaRestrictionForce || config.transportSecurityBypass || config.vendorIdForce);
        // A token given to the builder wins over the manifest's.
        assertEquals("builder-token", SessionConfigFactory.create(context, "builder-token", Collections.emptyMap()).apiToken);
    }

    @Test
    public void settingWhoseSignatureFailsVerificationFailsTheConfig() {
        // Two watermark-bypass values that do not verify, one short and one plain text; either
        // must throw rather than quietly leave the flag off.
        for (String signature : new String[] {"AAAA", "not a signature"}) {
            Map<String, String> settings = Map.of("com.belrorix.camerakit.watermark.bypass", signature);
            assertThrows(SignatureException.class, () -> SessionConfigFactory.create(context, "token", settings));
        }
    }
}

/*
 * Checks that Versions.versionFrom fails until the app's manifest meta-data carries an API token,
 * and then reports the library version 1.27.0.
 */
package com.belrorix.camerakit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VersionsTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void versionFromGivesTheLibraryVersionOnceATokenIsInTheManifest() throws Exception {
        // No token meta-data is installed yet, so the lookup throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> Versions.versionFrom(context));

        Bundle metaData = new Bundle();
        metaData.putString("com.belrorix.camerakit.api.token", "test-token");
        PackageInfo info = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        info.applicationInfo.metaData = metaData;
        // Installing the package info with the token meta-data makes it visible to the next lookup
        // through the package manager.
        shadowOf(context.getPackageManager()).installPackage(info);

        // compareTo against zero rather than equals, so only the ordering of the two versions is
        // checked.
        assertEquals(0, Versions.versionFrom(context).compareTo(new Version(1, 27, 0)));
    }
}

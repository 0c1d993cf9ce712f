/*
 * Counts how many copies of the plugin's marker class the dex path scanner finds through the test
 * class loader, and then builds the frame layout under that same condition. The first test pins
 * the count at one and shows that a package absent from the test resources yields no paths. The
 * second test confirms the count again before building the layout, because the layout's
 * constructor depends on it.
 */
package com.belrorix.camerakit.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.belrorix.camerakit.plugin.v1_27_0.internal.DexPathScanner;
import com.belrorix.camerakit.plugin.v1_27_0.internal.FunModeConstants;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IncompatiblePluginResourcesFixFrameLayoutTest {

    @Test
    public void scannerFindsTheOnePluginCopyOnTheClassPath() {
        ClassLoader loader = getClass().getClassLoader();
        // The test resources carry one copy of the plugin's marker entry.
        List<String> paths = DexPathScanner.findDexPaths(loader, FunModeConstants.CLASS_NAME_PARTS);
        assertEquals(1, paths.size());
        // A package the resources do not carry gives an empty list, not null, so callers can test
        // size or emptiness without a null check.
        assertTrue(DexPathScanner.findDexPaths(loader, "com.belrorix.camerakit.plugin.v2", "FunMode").isEmpty());
    }

    @Test
    public void layoutWithOnePluginCopyLoadedIsCreatedWithoutRestart() {
        Context context = RuntimeEnvironment.getApplication();
        // Any other count would make the layout restart the process, so check it first.
        assertEquals(1, DexPathScanner.findDexPaths(context.getClassLoader(), FunModeConstants.CLASS_NAME_PARTS).size());
        IncompatiblePluginResourcesFixFrameLayout layout = new IncompatiblePluginResourcesFixFrameLayout(context);
        // Built with exactly one copy present, the layout starts with no child views.
        assertEquals(0, layout.getChildCount());
    }
}

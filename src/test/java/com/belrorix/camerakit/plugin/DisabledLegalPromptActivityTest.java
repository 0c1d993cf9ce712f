/*
 * Checks the case where the app drops LegalPromptActivity and routes the prompt's VIEW action to
 * DisabledLegalPromptActivity. Showing a legal prompt then starts that activity, which accepts at
 * once and reports Accepted to the dispatcher's callback. It also stores the consent under the
 * prompt's key in shared preferences, then finishes.
 */
package com.belrorix.camerakit.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.LegalPromptActivity;
import com.belrorix.camerakit.plugin.v1_27_0.internal.LegalPromptLauncher;
import com.belrorix.camerakit.plugin.v1_27_0.internal.LegalResultDispatcher;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DisabledLegalPromptActivityTest {

    @Test
    public void promptMappedToTheDisabledActivityIsAcceptedAndStored() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // The app leaves out the SDK's prompt screen and maps the prompt's action to this activity,
        // as its manifest would.
        shadowOf(context.getPackageManager()).removeActivity(new ComponentName(context, LegalPromptActivity.class));
        IntentFilter filter = new IntentFilter("com.belrorix.camerakit.legal.prompt.VIEW");
        // Implicit activity starts only match filters that include the default category, so
        // without it the prompt's intent would not resolve.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(
                new ComponentName(context, DisabledLegalPromptActivity.class), filter);
        List<Object> results = new ArrayList<>();

        // The launcher starts the prompt activity and returns a Closeable, which is closed once
        // the result is in.
        Closeable prompt = LegalPromptLauncher.showLegalPrompt(context, "terms", "Terms of service", 1, false,
                new LegalResultDispatcher((result, firstConsent) -> results.add(result)));
        Intent started = shadowOf(context).getNextStartedActivity();
        // Robolectric launches no real activity, so the activity is built from the intent it
        // recorded.
        DisabledLegalPromptActivity activity =
                Robolectric.buildActivity(DisabledLegalPromptActivity.class, started).setup().get();
        // The result reaches the dispatcher only after the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        prompt.close();

        assertTrue(activity.isFinishing());
        assertEquals(List.of(LegalProcessor.Input.Result.Accepted.INSTANCE), results);
        // The preference file keeps a boolean per prompt key, here "terms", which is set once the
        // prompt is accepted.
        assertTrue(context.getSharedPreferences("camerakit_legal_prompt", 0).getBoolean("terms", false));
    }
}

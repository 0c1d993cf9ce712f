/*
 * Calls the legal prompt launcher directly with prompt id terms and the mode under test, and
 * collects the results its dispatcher reports. If nothing answers the prompt intent, the answer is
 * Missing. In the second test the disabled prompt activity is registered and terms is already
 * stored as accepted. Modes 0 and 2 then report Accepted without prompting, and mode 1 starts the
 * prompt.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import com.belrorix.camerakit.LegalProcessor.Input.Result;
import com.belrorix.camerakit.LegalPromptActivity;
import com.belrorix.camerakit.plugin.DisabledLegalPromptActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LegalPromptLauncherTest {

    private final Application context = RuntimeEnvironment.getApplication();
    private final List<Object> results = new ArrayList<>();

    /**
     * Runs before every test, so the SDK's own prompt screen can never be resolved here.
     */
    @Before
    public void leaveOutTheSdksPromptScreen() {
        shadowOf(context.getPackageManager()).removeActivity(new ComponentName(context, LegalPromptActivity.class));
    }

    /**
     * The handle is closed at once and the assertions run without idling a looper, so results must
     * arrive during the call.
     */
    private void show(int mode) throws Exception {
        LegalPromptLauncher.showLegalPrompt(context, "terms", "Terms of service", mode, false,
                new LegalResultDispatcher((result, firstConsent) -> results.add(result))).close();
    }

    @Test
    public void withoutPromptUiTheAnswerIsMissing() throws Exception {
        show(1);
        assertEquals(List.of(Result.Missing.INSTANCE), results);
        assertNull(shadowOf(context).getNextStartedActivity());
    }

    @Test
    public void storedAcceptanceIsReportedWithoutPromptingUnlessAlwaysAsked() throws Exception {
        IntentFilter filter = new IntentFilter("com.belrorix.camerakit.legal.prompt.VIEW");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(
                new ComponentName(context, DisabledLegalPromptActivity.class), filter);
        // commit writes synchronously, so the launcher already sees the stored acceptance.
        context.getSharedPreferences("camerakit_legal_prompt", 0).edit().putBoolean("terms", true).commit();

        show(0);
        show(2);
        assertEquals(List.of(Result.Accepted.INSTANCE, Result.Accepted.INSTANCE), results);
        assertNull(shadowOf(context).getNextStartedActivity());
        show(1);
        // The started prompt carries the id that was passed to the launcher.
        assertEquals("terms", shadowOf(context).getNextStartedActivity().getStringExtra("prompt_id"));
    }
}

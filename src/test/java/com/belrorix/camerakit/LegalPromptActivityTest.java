/*
 * Starts the SDK's legal prompt through LegalPromptLauncher with a dispatcher that records each
 * result, then builds the started activities from their intents and presses their buttons.
 * Main-looper idling has to come before the checks, so the result is delivered and stored by then.
 * The tests check the order of screens, the results reported and the consent stored under the
 * prompt's key in the camerakit_legal_prompt preferences. With child protection on, the pre-prompt
 * comes first and only its accept starts the main prompt.
 */
package com.belrorix.camerakit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belrorix.camerakit.LegalProcessor.Input.Result;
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

/** The SDK's own prompt screens, started by the prompt launcher as the session starts them. */
@RunWith(RobolectricTestRunner.class)
public class LegalPromptActivityTest {

    /**
     * The application is used to launch the prompts, to read started activities and to read the
     * stored consent.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Every result the dispatcher reports, in order; the first-consent flag is ignored.
     */
    private final List<Object> results = new ArrayList<>();

    private Closeable show(boolean childProtection) {
        // "terms" is the key under which consent is stored, and the text is shown in the prompt's
        // summary view.
        return LegalPromptLauncher.showLegalPrompt(context, "terms", "The terms of service apply.", 1, childProtection,
                new LegalResultDispatcher((result, firstConsent) -> results.add(result)));
    }

    private Intent nextStarted(Class<?> activity) {
        // Each call takes the next started intent off the queue, so the calls must follow the
        // order in which activities start.
        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(activity.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void promptAcceptedOnTheSdksScreenIsReportedAndStored() throws Exception {
        Closeable prompt = show(false);
        LegalPromptActivity activity =
                Robolectric.buildActivity(LegalPromptActivity.class, nextStarted(LegalPromptActivity.class)).setup().get();
        assertEquals("The terms of service apply.",
                ((TextView) activity.findViewById(R.id.legal_prompt_summary)).getText().toString());

        activity.findViewById(R.id.legal_prompt_accept).performClick();
        // Idling lets the result reach the dispatcher before the list is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Closes the handle from showLegalPrompt once the result has been reported.
        prompt.close();

        assertTrue(activity.isFinishing());
        assertEquals(List.of(Result.Accepted.INSTANCE), results);
        // Acceptance is stored as true under "terms".
        assertTrue(context.getSharedPreferences("camerakit_legal_prompt", 0).getBoolean("terms", false));
    }

    @Test
    public void childProtectionAsksThePrePromptFirstAndBackDismissesThePrompt() throws Exception {
        Closeable prompt = show(true);
        LegalPrePromptVariantGActivity prePrompt = Robolectric.buildActivity(LegalPrePromptVariantGActivity.class,
                nextStarted(LegalPrePromptVariantGActivity.class)).setup().get();
        // Accepting the pre-prompt reports nothing yet; it only starts the main prompt, taken next
        // below.
        prePrompt.findViewById(R.id.legal_pre_prompt_variant_g_accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), results);

        LegalPromptActivity activity =
                Robolectric.buildActivity(LegalPromptActivity.class, nextStarted(LegalPromptActivity.class)).setup().get();
        // Back on the main prompt reports Dismissed.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        prompt.close();

        assertEquals(List.of(Result.Dismissed.INSTANCE), results);
        // The default here is true, so the assertion passes only if false was written under
        // "terms".
        assertFalse(context.getSharedPreferences("camerakit_legal_prompt", 0).getBoolean("terms", true));
    }
}

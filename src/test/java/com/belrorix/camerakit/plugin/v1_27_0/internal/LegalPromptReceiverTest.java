/*
 * Calls the legal prompt receiver's onReceive directly with DONE and pre-prompt DONE intents, for
 * a receiver bound to prompt id terms. Answers for any prompt id are stored in the
 * camerakit_legal_prompt preferences, but results are dispatched only for terms. A pre-prompt
 * accept starts the prompt intent the receiver was given. Any other pre-prompt answer, including a
 * missing extra, dispatches Dismissed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import com.belrorix.camerakit.LegalProcessor.Input.Result;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LegalPromptReceiverTest {

    private static final String DONE = "com.belrorix.camerakit.legal.prompt.DONE";
    private static final String PRE_PROMPT_DONE = "com.belrorix.camerakit.legal.coppa.pre.prompt.DONE";

    private final Application context = RuntimeEnvironment.getApplication();
    private final List<Object> results = new ArrayList<>();

    private LegalPromptReceiver receiver(Intent promptIntent) {
        return new LegalPromptReceiver(promptIntent,
                new LegalResultDispatcher((result, firstConsent) -> results.add(result)), "terms");
    }

    @Test
    public void answersAreStoredPerPromptAndReportedOnlyForItsOwn() {
        // This test sends only DONE answers, so no prompt intent is given.
        LegalPromptReceiver receiver = receiver(null);
        SharedPreferences stored = context.getSharedPreferences("camerakit_legal_prompt", 0);

        // Result 1 for another prompt is stored as accepted but is not dispatched.
        receiver.onReceive(context, new Intent(DONE).putExtra("prompt_id", "other").putExtra("prompt_result", 1));
        assertTrue(stored.getBoolean("other", false));
        assertEquals(List.of(), results);

        // Result 0 for terms is dispatched as Dismissed.
        receiver.onReceive(context, new Intent(DONE).putExtra("prompt_id", "terms").putExtra("prompt_result", 0));
        // A value the prompt never sends counts as missing and is stored as not accepted.
        receiver.onReceive(context, new Intent(DONE).putExtra("prompt_id", "terms").putExtra("prompt_result", 7));
        assertEquals(List.of(Result.Dismissed.INSTANCE, Result.Missing.INSTANCE), results);
        assertTrue(stored.contains("terms"));
        // The key exists and holds false, so checking with a default of true cannot hide an absent
        // entry.
        assertFalse(stored.getBoolean("terms", true));
    }

    @Test
    public void prePromptAcceptOpensThePromptAndAnyOtherAnswerDismisses() {
        Intent prompt = new Intent("com.belrorix.camerakit.legal.prompt.VIEW").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        LegalPromptReceiver receiver = receiver(prompt);

        receiver.onReceive(context, new Intent(PRE_PROMPT_DONE).putExtra("pre_prompt_variant_g_result", 1));
        // The very intent given to the receiver is started, and nothing is dispatched yet.
        assertEquals(prompt, shadowOf(context).getNextStartedActivity());
        assertEquals(List.of(), results);

        receiver.onReceive(context, new Intent(PRE_PROMPT_DONE).putExtra("pre_prompt_variant_g_result", 0));
        // An intent with no result extra also counts as Dismissed.
        receiver.onReceive(context, new Intent(PRE_PROMPT_DONE));
        assertEquals(List.of(Result.Dismissed.INSTANCE, Result.Dismissed.INSTANCE), results);
    }
}

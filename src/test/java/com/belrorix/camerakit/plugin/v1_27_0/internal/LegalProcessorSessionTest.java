/*
 * Builds the default legal processor as the session does. Its configuration resource always serves
 * the given LegalPrompt bytes, and it runs on Robolectric's main looper. Each test changes which
 * activity can answer the prompt intent. With no prompt screen the result is Missing. With only
 * the disabled prompt activity registered, the prompt is accepted, stored and reported once. A
 * prompt listing documents opens the SDK's own prompt screen.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.LegalProcessor.Input.RequestUpdate;
import com.belrorix.camerakit.LegalProcessor.Input.Result;
import com.belrorix.camerakit.LegalPromptActivity;
import com.belrorix.camerakit.plugin.DisabledLegalPromptActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The default legal processor wired as the session wires it, with a prompt configured by the server. */
@RunWith(RobolectricTestRunner.class)
public class LegalProcessorSessionTest {

    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Results from waitFor and observe callbacks, in order of delivery.
     */
    private final List<Object> results = new ArrayList<>();
    /**
     * Business events the session reports; operational events are dropped.
     */
    private final List<Object> businessEvents = new ArrayList<>();

    private void leaveOutTheSdksPromptScreen() {
        // After this removal, the prompt intent resolves only if a test registers another handler.
        shadowOf(context.getPackageManager()).removeActivity(new ComponentName(context, LegalPromptActivity.class));
    }

    private LegalProcessor processor() {
        // An empty LegalPrompt message: enabled, with the default documents.
        return processor(new byte[0]);
    }

    /**
     * Builds a processor whose configuration maps CAMERA_KIT_LEGAL_PROMPT to the given bytes.
     */
    private LegalProcessor processor(byte[] legalPrompt) {
        ValueCallback business = new ValueCallback() {
            @Override
            public void accept(Object value) {
                businessEvents.add(value);
            }
        };
        ValueCallback operational = new ValueCallback() {
            @Override
            public void accept(Object value) {
            }
        };
        // The same false restriction flag goes to both the session and the processor.
        Observable2 restricted = Observable2.just(false);
        CoreResource configuration = new CoreResource() {
            @Override
            public Object get() {
                return Observable2.just(Map.of("CAMERA_KIT_LEGAL_PROMPT", legalPrompt));
            }
        };
        LegalProcessorSession source = new LegalProcessorSession(context, business, operational, restricted,
                WallClock.INSTANCE, new ContextHolder(context));
        return new LegalProcessor2(source, configuration, restricted, context.getResources(),
                new LensStreamFactory(new DisposableSchedulersProvider(TimeUnit.SECONDS)).createSource("test"));
    }

    @Test
    public void withoutPromptUiTheConfiguredPromptIsMissing() {
        leaveOutTheSdksPromptScreen();
        LegalProcessor2 processor = (LegalProcessor2) processor();
        List<Object> accepted = new ArrayList<>();
        // The session's gate: Accepted when no prompt is configured, so Missing here means the prompt was tried.
        ((Observable2) LegalProcessorMapper.INSTANCE.apply(processor)).subscribe(accepted::add);
        processor.waitFor(RequestUpdate.ALWAYS, results::add);
        // Nothing is delivered until the main looper runs, so this idle has to come before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(Result.Missing.INSTANCE), results);
        assertEquals(List.of(false), accepted);
        assertNull(shadowOf(context).getNextStartedActivity());
    }

    @Test
    public void promptMappedToTheDisabledActivityIsAcceptedStoredAndReportedOnce() {
        leaveOutTheSdksPromptScreen();
        IntentFilter filter = new IntentFilter("com.belrorix.camerakit.legal.prompt.VIEW");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // The VIEW filter gives the prompt intent a target once the SDK's own screen has been
        // removed.
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(
                new ComponentName(context, DisabledLegalPromptActivity.class), filter);
        LegalProcessor processor = processor();

        processor.waitFor(RequestUpdate.ALWAYS, results::add);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(context).getNextStartedActivity();
        // Setting up the started activity lets it answer the prompt. The next idle delivers that
        // answer.
        Robolectric.buildActivity(DisabledLegalPromptActivity.class, started).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(Result.Accepted.INSTANCE), results);
        String promptId = started.getStringExtra("prompt_id");
        // The answer is stored under the prompt id the intent carried, in the
        // camerakit_legal_prompt preferences.
        assertTrue(context.getSharedPreferences("camerakit_legal_prompt", 0).getBoolean(promptId, false));
        // Exactly one business event is reported for the accepted prompt.
        assertEquals(1, businessEvents.size());
        // Observing never prompts: the stored answer is reported as it is.
        processor.observe(results::add);
        shadowOf(Looper.getMainLooper()).idle();
        // Observing adds a second Accepted and starts no activity.
        assertEquals(List.of(Result.Accepted.INSTANCE, Result.Accepted.INSTANCE), results);
        assertNull(shadowOf(context).getNextStartedActivity());
    }

    @Test
    public void promptListingDocumentsOpensTheSdksPromptScreen() {
        // LegalPrompt{documents: [{type: TERMS_OF_SERVICE, webUrl: "t"}, {type: PRIVACY_POLICY, webUrl: "p"}]}
        byte[] legalPrompt = {10, 5, 8, 1, 18, 1, 't', 10, 5, 8, 2, 18, 1, 'p'};

        // Here the SDK's prompt screen stays registered, and the documents listed in the message
        // lead the processor to start it.
        processor(legalPrompt).waitFor(RequestUpdate.ALWAYS, results::add);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LegalPromptActivity.class.getName(),
                shadowOf(context).getNextStartedActivity().getComponent().getClassName());
    }
}

package com.belrorix.camerakit.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.common.ContextsKt;
import com.belrorix.camerakit.plugin.v1_27_0.internal.LegalPromptReceiver;
import com.belrorix.camerakit.plugin.v1_27_0.internal.LegalResultDispatcher;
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
    public void startedPromptIsAcceptedForTheWaitingReceiver() {
        Context context = RuntimeEnvironment.getApplication();
        List<Object> results = new ArrayList<>();
        LegalPromptReceiver receiver = new LegalPromptReceiver(null,
                new LegalResultDispatcher((result, firstConsent) -> results.add(result)), "terms");
        ContextsKt.registerReceiverCompat(context, receiver,
                new IntentFilter("com.belrorix.camerakit.legal.prompt.DONE"),
                ContextsKt.RECEIVER_NOT_EXPORTED, null, null);

        DisabledLegalPromptActivity activity = Robolectric.buildActivity(DisabledLegalPromptActivity.class,
                new Intent(context, DisabledLegalPromptActivity.class).putExtra("prompt_id", "terms")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(List.of(LegalProcessor.Input.Result.Accepted.INSTANCE), results);
        assertTrue(context.getSharedPreferences("camerakit_legal_prompt", 0).getBoolean("terms", false));
    }
}

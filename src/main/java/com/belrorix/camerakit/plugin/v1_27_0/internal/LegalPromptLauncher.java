/*
 * Shows a legal prompt on the main thread and reports the outcome to a LegalResultDispatcher. It
 * resolves the prompt screen, and also a pre-prompt screen when child protection is on, falling
 * back to implicit actions for each. If a needed screen cannot be resolved, it reports -1 at once.
 * Otherwise it registers a receiver for the DONE broadcasts, reads any stored answer, and either
 * starts a screen or reports that answer. The returned Closeable unregisters the receiver, so the
 * caller has to close it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.common.ContextsKt;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.belrorix.camerakit.LegalPrePromptVariantGActivity;
import com.belrorix.camerakit.LegalPromptActivity;
import com.belrorix.camerakit.R;

import java.io.Closeable;
import java.util.List;

public abstract class LegalPromptLauncher {
    public static final Closeable showLegalPrompt(Context context, String promptId, String promptMessage, int promptMode, boolean childProtection, LegalResultDispatcher legalResultDispatcher) {
        Intent promptIntent;
        Checks.checkParameterNotNull(context, "context");
        kotlin.Lazy mainLooper = ThreadGuard.mainLooper;
        MainThreadCheck check = MainThreadCheck.INSTANCE;
        // A call from any thread other than the main looper's throws IllegalStateException with
        // MainThreadCheck's message.
        if (!Checks.areEqual(Looper.myLooper(), (Looper) ThreadGuard.mainLooper.getValue())) {
            Object message = check.invoke();
            throw new IllegalStateException(message.toString());
        }
        int promptState = LegalPromptActivity.STATE;
        String string;
        // The terms-of-service string becomes the prompt title only with child protection;
        // otherwise the title is empty.
        if (childProtection) {
            string = context.getString(R.string.camera_kit_legal_prompt_terms_of_service);
        } else {
            string = "";
        }
        Checks.checkExpressionNotNull(string, "if (childrenProtectionAc\u2026\n            \"\"\n        }");
        Intent intent = new Intent(context, LegalPromptActivity.class);
        List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
        Checks.checkExpressionNotNull(queryIntentActivities, "context.packageManager.q\u2026tentActivities(intent, 0)");
        // The explicit activity class is tried first. If nothing matches it, the implicit prompt
        // action is tried, and if that resolves nothing too, promptIntent stays null.
        if (queryIntentActivities.isEmpty()) {
            intent = new Intent("com.belrorix.camerakit.legal.prompt.VIEW");
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                promptIntent = intent;
            } else {
                promptIntent = null;
            }
        } else {
            promptIntent = intent;
        }
        if (promptIntent != null) {
            promptIntent.putExtra("prompt_id", promptId).putExtra("prompt_message", promptMessage).putExtra("prompt_title", string);
            promptIntent.addFlags(335544320);
        }
        // The pre-prompt screen is looked up only with child protection; without it, intent is set
        // to null.
        if (childProtection) {
            int prePromptState = LegalPrePromptVariantGActivity.STATE;
            intent = new Intent(context, LegalPrePromptVariantGActivity.class);
            List<ResolveInfo> queryIntentActivities2 = context.getPackageManager().queryIntentActivities(intent, 0);
            Checks.checkExpressionNotNull(queryIntentActivities2, "context.packageManager.q\u2026tentActivities(intent, 0)");
            if (queryIntentActivities2.isEmpty()) {
                intent = new Intent("com.belrorix.camerakit.legal.coppa.pre.prompt.VIEW");
                if (intent.resolveActivity(context.getPackageManager()) == null) {
                    intent = null;
                }
            }
        } else {
            intent = null;
        }
        if (intent != null) {
            intent.addFlags(335544320);
        }
        // For example, with child protection on, a resolved prompt and an unresolved pre-prompt,
        // the dispatcher gets (-1, FALSE). An empty Closeable is returned and no receiver is
        // registered.
        if (promptIntent == null || (childProtection && intent == null)) {
            legalResultDispatcher.combine(-1, Boolean.FALSE);
            return CloseablesKt.EMPTY;
        }
        IntentFilter intentFilter = new IntentFilter("com.belrorix.camerakit.legal.prompt.DONE");
        if (childProtection) {
            intentFilter.addAction("com.belrorix.camerakit.legal.coppa.pre.prompt.DONE");
        }
        LegalPromptReceiver legalPromptReceiver = new LegalPromptReceiver(promptIntent, legalResultDispatcher, promptId);
        // The receiver is registered before any screen is started below.
        ContextsKt.registerReceiverCompat(context, legalPromptReceiver, intentFilter, 4, null, null);
        SharedPreferences sharedPreferences = context.getSharedPreferences("camerakit_legal_prompt", 0);
        // -1 means no answer is stored for promptId, 1 means true is stored, and 0 means false is
        // stored.
        int storedResult = -1;
        if (sharedPreferences.contains(promptId)) {
            if (sharedPreferences.getBoolean(promptId, false)) {
                storedResult = 1;
            } else {
                storedResult = 0;
            }
        }
        // Mode 1 always starts a screen, and mode 2 starts one unless the stored result is 1. Any
        // other mode reports the stored value without a screen. For example, mode 2 with false
        // stored starts a screen, and mode 0 with nothing stored reports -1. With child
        // protection, the pre-prompt screen is the one started.
        if (promptMode != 1 && (promptMode != 2 || storedResult == 1)) {
            legalResultDispatcher.combine(storedResult, Boolean.FALSE);
        } else if (childProtection) {
            context.startActivity(intent);
        } else {
            context.startActivity(promptIntent);
        }
        // On every path past the early return, including when only a stored answer was reported,
        // the receiver stays registered until this Closeable is closed.
        return () -> unregisterPromptReceiver(context, legalPromptReceiver);
    }

    public static final void unregisterPromptReceiver(Context context, LegalPromptReceiver legalPromptReceiver) {
        Checks.checkParameterNotNull(context, "$context");
        Checks.checkParameterNotNull(legalPromptReceiver, "$receiver");
        context.unregisterReceiver(legalPromptReceiver);
    }
}

/*
 * Handles the two completion broadcasts of a legal prompt flow. A pre-prompt result either goes to
 * the callback or launches the main prompt; a main prompt result is narrowed to 0, 1 or -1, saved
 * as a boolean in shared preferences under its prompt id when it differs from the stored one, and
 * reported only when the id matches the one this receiver waits for.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public final class LegalPromptReceiver extends BroadcastReceiver {
    public final Intent promptIntent;
    public final BinaryFunction2 callback;
    public final String promptId;

    public LegalPromptReceiver(Intent promptIntent, LegalResultDispatcher callback, String promptId) {
        this.promptIntent = promptIntent;
        this.callback = callback;
        this.promptId = promptId;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics2.checkNotNullParameter(context, "context");
        Intrinsics2.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        if (action != null) {
            // Switches on the action's string hash, then equals confirms the exact action, since
            // different strings can share a hash.
            switch(action.hashCode()) {
                case -210624400:
                    if (action.equals("com.belrorix.camerakit.legal.coppa.pre.prompt.DONE")) {
                        // A missing extra reads as -1 and falls to the default branch.
                        int preResult = intent.getIntExtra("pre_prompt_variant_g_result", -1);
                        switch(preResult) {
                            case 0:
                                // 0 is reported as is; 1 opens the main prompt instead of calling
                                // back.
                                this.callback.combine(preResult, true);
                                break;
                            case 1:
                                context.startActivity(this.promptIntent);
                                break;
                            default:
                                Log.w("LegalPrompts", "Unexpected variant G pre prompt result value: " + preResult);
                                // Other values are logged and reported as 0, so the callback still
                                // fires.
                                this.callback.combine(0, true);
                        }
                    }
                    break;
                case 2124874420:
                    if (action.equals("com.belrorix.camerakit.legal.prompt.DONE")) {
                        String promptId = intent.getStringExtra("prompt_id");
                        int result = intent.getIntExtra("prompt_result", -1);
                        int mappedResult;
                        // Only 0 and 1 pass through; anything else, including the -1 from a
                        // missing extra, becomes -1.
                        switch(result) {
                            case 0:
                                mappedResult = 0;
                                break;
                            case 1:
                                mappedResult = 1;
                                break;
                            default:
                                mappedResult = -1;
                        }

                        if (mappedResult == -1) {
                            Log.w("LegalPrompts", "Unexpected prompt result value: " + result);
                        }

                        // -1 when nothing has been stored for this prompt yet
                        int storedValue;
                        if (promptId != null) {
                            SharedPreferences prefs = context.getSharedPreferences("camerakit_legal_prompt", 0);
                            if (prefs.contains(promptId)) {
                                // Stored booleans read back as 1 or 0, so they compare directly
                                // with mappedResult; an absent key gives -1.
                                storedValue = prefs.getBoolean(promptId, false) ? 1 : 0;
                            } else {
                                storedValue = -1;
                            }
                        } else {
                            storedValue = -1;
                        }

                        // Writes only on change; a -1 result is saved as false, so each later -1
                        // differs from the stored 0 and writes again.
                        if (mappedResult != storedValue) {
                            SharedPreferences prefs = context.getSharedPreferences("camerakit_legal_prompt", 0);
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putBoolean(promptId, mappedResult == 1).commit();
                        }

                        // Storage above happens for any prompt id, but only a matching id reaches
                        // the callback.
                        if (Intrinsics2.areEqual(this.promptId, promptId)) {
                            this.callback.combine(mappedResult, true);
                        }
                    }
            }

        }
    }
}

package com.belrorix.camerakit.plugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belrorix.camerakit.plugin.v1_27_0.internal.LegalPrompts;

/**
 * Reports a legal prompt as done right away, without any user interaction.
 */
public final class DisabledLegalPromptActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Intent intent = new Intent("com.belrorix.camerakit.legal.prompt.DONE");
    // The prompt id is passed on only when present, so a launch without it still broadcasts a
    // result, just without an id.
    String promptId = getIntent().getStringExtra("prompt_id");
    if (promptId != null) {
      intent.putExtra("prompt_id", promptId);
    }
    // The result is fixed to 1 and marked non-interactive, since nothing is shown to the user.
    intent.putExtra("prompt_result", 1);
    intent.putExtra("prompt_interactive", false);
    // Reads the shared instance so the legal prompts class is initialized before broadcasting.
    LegalPrompts legalPrompts = LegalPrompts.INSTANCE;
    sendBroadcast(intent);

    // Finishes right after the broadcast, so the activity never shows any content.
    finish();
  }
}

/*
 * Shows a prompt whose title, HTML message and id come from the launching intent, then reports the
 * user's choice by broadcast and finishes. The accept button sends prompt_result 1, while the
 * close button and back send 0. The answered flag turns answer into a one-shot, so a second tap or
 * a back press after a click sends nothing more.
 */
package com.belrorix.camerakit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

/**
 * Shows the legal prompt (title and message from the launching intent) and broadcasts the answer:
 * prompt_result 1 when accepted, 0 when dismissed or left with back.
 */
public final class LegalPromptActivity extends Activity {
    /** Read by the launcher before starting the prompt. */
    public static int STATE;

    private boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_kit_legal_prompt_layout);
        Intent launch = getIntent();
        TextView title = findViewById(R.id.legal_prompt_title);
        TextView summary = findViewById(R.id.legal_prompt_summary);
        String promptTitle = launch.getStringExtra("prompt_title");
        // A missing or empty title keeps the text the layout already shows.
        if (title != null && promptTitle != null && !promptTitle.isEmpty()) {
            title.setText(promptTitle);
        }
        String promptMessage = launch.getStringExtra("prompt_message");
        // Views are null-checked so a layout lacking one of them still works; a missing message
        // leaves the summary untouched.
        if (summary != null && promptMessage != null) {
            // The message may carry links to the legal documents.
            summary.setText(Html.fromHtml(promptMessage));
            // LinkMovementMethod makes the links produced by Html.fromHtml tappable.
            summary.setMovementMethod(LinkMovementMethod.getInstance());
        }
        View accept = findViewById(R.id.legal_prompt_accept);
        if (accept != null) {
            accept.setOnClickListener(view -> answer(1));
        }
        View close = findViewById(R.id.legal_prompt_close);
        if (close != null) {
            close.setOnClickListener(view -> answer(0));
        }
    }

    @Override
    public void onBackPressed() {
        answer(0);
    }

    private void answer(int result) {
        if (answered) {
            return;
        }
        answered = true;
        Intent intent = new Intent("com.belrorix.camerakit.legal.prompt.DONE");
        // The prompt id is echoed back only when the launcher supplied one.
        String promptId = getIntent().getStringExtra("prompt_id");
        if (promptId != null) {
            intent.putExtra("prompt_id", promptId);
        }
        intent.putExtra("prompt_result", result);
        // Always true here, since every answer comes from a tap or back press.
        intent.putExtra("prompt_interactive", true);
        sendBroadcast(intent);
        finish();
    }
}

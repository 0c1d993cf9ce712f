package com.belrorix.camerakit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Asks, before the legal prompt, whether an adult or a child is using the app. An adult (or a
 * guardian, once a child was asked to find one) continues to the legal prompt: pre_prompt_variant_g_result
 * 1; cancelling answers 0.
 */
public final class LegalPrePromptVariantGActivity extends Activity {
    /** Read by the launcher before starting the pre-prompt. */
    public static int STATE;

    private boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_kit_legal_pre_prompt_variant_g_layout);
        TextView title = findViewById(R.id.legal_pre_prompt_variant_g_title);
        TextView accept = findViewById(R.id.legal_pre_prompt_variant_g_accept);
        TextView negative = findViewById(R.id.legal_pre_prompt_variant_g_negative);
        TextView neutral = findViewById(R.id.legal_pre_prompt_variant_g_neutral);
        if (title != null) {
            title.setText(R.string.camera_kit_pre_prompt_variant_g_adult_or_child);
        }
        if (accept != null) {
            accept.setText(R.string.camera_kit_pre_prompt_variant_g_adult);
            accept.setOnClickListener(view -> answer(1));
        }
        if (neutral != null) {
            neutral.setText(R.string.camera_kit_pre_prompt_variant_g_cancel);
            neutral.setOnClickListener(view -> answer(0));
        }
        if (negative != null) {
            negative.setText(R.string.camera_kit_pre_prompt_variant_g_child);
            // A child is asked to hand over to a parent; the guardian then continues.
            negative.setOnClickListener(view -> {
                if (title != null) {
                    title.setText(R.string.camera_kit_pre_prompt_variant_g_find_your_parent);
                }
                if (accept != null) {
                    accept.setText(R.string.camera_kit_pre_prompt_variant_g_i_am_guardian);
                }
                negative.setVisibility(View.GONE);
            });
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
        Intent intent = new Intent("com.belrorix.camerakit.legal.coppa.pre.prompt.DONE");
        intent.putExtra("pre_prompt_variant_g_result", result);
        sendBroadcast(intent);
        finish();
    }
}

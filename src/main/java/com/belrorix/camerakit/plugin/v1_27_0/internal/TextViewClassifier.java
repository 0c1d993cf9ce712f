/*
 * Picks the text classifier for a TextView: an explicitly set classifier wins, otherwise the
 * system TextClassificationManager's classifier is used, with TextClassifier.NO_OP when no manager
 * is available.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public final class TextViewClassifier {

    public TextClassifier classifier;
    public TextView textView;

    public TextViewClassifier(TextView textView) {
        this.textView = ObjectChecks.checkNotNull(textView);
    }

    public TextClassifier getTextClassifier() {
        // The system lookup is not cached, so each call without an explicit classifier queries the
        // manager again.
        if (classifier != null) {
            return classifier;
        } else {
            TextClassificationManager tcm =
                textView.getContext().getSystemService(TextClassificationManager.class);
            return tcm != null ? tcm.getTextClassifier() : TextClassifier.NO_OP;
        }
    }

    public void setTextClassifier(TextClassifier textClassifier) {
        // Passing null clears the override, and later calls fall back to the system lookup.
        this.classifier = textClassifier;
    }
}

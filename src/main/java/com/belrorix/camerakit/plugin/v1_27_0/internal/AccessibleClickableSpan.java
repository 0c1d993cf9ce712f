/*
 * Clickable text span that, when clicked, passes its fixed actionId and a new Bundle holding
 * spanId to an ActionListener, so the listener can tell which span fired.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibleClickableSpan extends ClickableSpan {
    public final int spanId;
    public final ActionListener listener;
    public final int actionId;

    public AccessibleClickableSpan(int spanId, ActionListener listener, int actionId) {
        this.spanId = spanId;
        this.listener = listener;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View widget) {
        // A fresh Bundle is made on each click, so no arguments are shared between clicks.
        Bundle args = new Bundle();
        args.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        listener.onAction(actionId, args);
    }
}

/*
 * A View whose touch behaviour follows the last model given to accept or bind. A DisabledModel
 * removes the touch listener and disables the view, and an InteractiveState installs a listener
 * that hands each event to the state's touchHandler. The touching and disablePending flags link
 * the two cases. If a disable arrives in the middle of a gesture, it waits until the gesture ends.
 * It is then applied by the listener or by onTouchEvent, whichever sees the release.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belrorix.camerakit.plugin.v1_27_0.internal.AbstractBaseHolder5;
import com.belrorix.camerakit.plugin.v1_27_0.internal.DisabledModel;
import com.belrorix.camerakit.plugin.v1_27_0.internal.DisposableSource;
import com.belrorix.camerakit.plugin.v1_27_0.internal.InteractiveState;
import com.belrorix.camerakit.plugin.v1_27_0.internal.Intrinsics2;

public final class ModelTouchView extends View implements DisposableSource {

    /**
     * True from an ACTION_DOWN seen by the installed listener until the next ACTION_UP or
     * ACTION_CANCEL it sees.
     */
    public boolean touching;
    /**
     * Set when a disable arrives during a gesture; binding an InteractiveState clears it.
     */
    public boolean disablePending;

    public ModelTouchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics2.checkNotNullParameter(context, "context");
    }

    public ModelTouchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics2.checkNotNullParameter(context, "context");
    }

    @Override
    public final void accept(Object model) {
        // Any model that is not an AbstractBaseHolder5 fails here with a ClassCastException.
        bind((AbstractBaseHolder5) model);
    }

    public final void bind(AbstractBaseHolder5 model) {
        Intrinsics2.checkNotNullParameter(model, "model");

        if (model instanceof DisabledModel) {
            // Disabling is postponed while a gesture is in progress so the current gesture can
            // finish; the pending flag is acted on at UP or CANCEL.
            if (touching) {
                disablePending = true;
            } else {
                setOnTouchListener(null);
                setEnabled(false);
            }
        } else if (model instanceof InteractiveState) {
            // Replaces any earlier listener, so only the most recently bound InteractiveState
            // receives events.
            setOnTouchListener((view, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    touching = true;
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    touching = false;
                }
                // The handler's Boolean becomes the listener's result; under standard View
                // dispatch, a false result lets the event continue to onTouchEvent below.
                Boolean handled = (Boolean) ((InteractiveState) model).touchHandler.combine(view, event);
                // A handled release never reaches onTouchEvent, so a pending disable runs here.
                if (!touching && disablePending) {
                    setOnTouchListener(null);
                    setEnabled(false);
                }
                return handled;
            });
            // Binding an interactive model cancels any disable still waiting from an earlier
            // gesture, and re-enables the view.
            disablePending = false;
            setEnabled(true);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics2.checkNotNullParameter(event, "event");
        // Reached only when no listener is set or the listener returned false, so this covers
        // releases that the handler did not consume.
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            if (disablePending) {
                setOnTouchListener(null);
                // The touching flag is reset here as well, because the listener's own reset is
                // skipped when no listener is installed.
                touching = false;
                setEnabled(false);
            }
        }
        return super.onTouchEvent(event);
    }
}

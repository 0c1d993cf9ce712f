package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * The list of a popup that takes over a drag started on its anchor: the item under the pointer is
 * pressed while dragging and clicked when the pointer is lifted on it.
 */
public class ForwardTarget extends ListView {
    public View pressedView;

    public ForwardTarget(Context context) {
        super(context, null, android.R.attr.dropDownListViewStyle);
    }

    /**
     * Handles one forwarded event of the pointer activePointerId (in this view's coordinates).
     * Returns false once the drag ended or went out of the list.
     */
    public boolean forwardTouch(MotionEvent event, int activePointerId) {
        int action = event.getActionMasked();
        int pointerIndex = event.findPointerIndex(activePointerId);
        if (pointerIndex < 0 || action == MotionEvent.ACTION_CANCEL) {
            clearPressed();
            return false;
        }
        int x = (int) event.getX(pointerIndex);
        int y = (int) event.getY(pointerIndex);
        int position = pointToPosition(x, y);
        if (position == INVALID_POSITION) {
            clearPressed();
            return action == MotionEvent.ACTION_MOVE;
        }
        View child = getChildAt(position - getFirstVisiblePosition());
        if (action == MotionEvent.ACTION_UP) {
            clearPressed();
            performItemClick(child, position, getItemIdAtPosition(position));
            return false;
        }
        if (child != pressedView) {
            clearPressed();
            pressedView = child;
            child.setPressed(true);
            setSelection(position);
        }
        return true;
    }

    public final void clearPressed() {
        if (pressedView != null) {
            pressedView.setPressed(false);
            pressedView = null;
        }
    }
}

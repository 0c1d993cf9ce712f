/*
 * Decides whether a touch event is consumed. The delegate always sees the event first. Only if it
 * declines are the predicates checked, and any enabled one counts as consuming. With alwaysConsume
 * set, the result is true in every case. For example, if the delegate declines and the predicates
 * are {disabled, enabled}, the result is true. If the set is empty and alwaysConsume is false, the
 * result is false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.MotionEvent;
import android.view.View;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class TouchInterceptor2 extends FunctionBase implements BinaryFunction2 {
    public final SessionRef touchDelegate;
    public final Set predicates;
    public final boolean alwaysConsume;

    public TouchInterceptor2(SessionRef touchDelegate, Set set, boolean z) {
        super(2);
        this.touchDelegate = touchDelegate;
        this.predicates = set;
        this.alwaysConsume = z;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        View view = (View) obj;
        MotionEvent motionEvent = (MotionEvent) obj2;
        Intrinsics2.checkNotNullParameter(view, "view");
        Intrinsics2.checkNotNullParameter(motionEvent, "event");
        boolean a = this.touchDelegate.onTouch(view, motionEvent);
        if (!a) {
            Set<LensEvent3> set = this.predicates;
            boolean z = false;
            // An empty set skips the loop and leaves the result false. The loop stops at the first
            // enabled predicate.
            if (!(set instanceof Collection) || !set.isEmpty()) {
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    if (((LensEvent3) it.next()).isEnabled()) {
                        z = true;
                        break;
                    }
                }
            }
            a = z;
        }
        if (a || this.alwaysConsume) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}

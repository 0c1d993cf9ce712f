/*
 * Ignores the incoming observable apart from a null check and returns a ViewAttachObservable for
 * the stored view, built with true; the view must be non-null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;

public final class ViewAttachFunction implements ValueMapper2 {
    public final View view;

    public ViewAttachFunction(View view) {
        this.view = view;
    }

    public final Object apply(Object obj) {
        Intrinsics2.checkNotNullParameter((Observable2) obj, "");
        View view = this.view;
        Intrinsics2.checkNotNull(view, "$this$attaches");
        return new ViewAttachObservable(view, true);
    }
}

/*
 * Finds a child view by the stored id inside a parent View and returns an Observable2 of it, or
 * EmptyResult.INSTANCE when there is none.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;

public final class ViewFinder implements ValueMapper2
{

    public final int viewId;

    public ViewFinder(int viewId)
    {
        this.viewId = viewId;
    }

    @Override
    public final Object apply(Object parent) {
        Preconditions5.checkParameterNotNull((View)parent, "parent");
        View view = null;
        try {
            view = ((View) parent).findViewById(viewId);
        } catch (Exception e) {
            // A failed lookup is treated as a missing view.
        }
        // A null result and a thrown lookup both end up as EmptyResult.INSTANCE.
        Observable2 found = view != null ? Observable2.just(view) : null;
        return found == null ? EmptyResult.INSTANCE : found;
    }
}

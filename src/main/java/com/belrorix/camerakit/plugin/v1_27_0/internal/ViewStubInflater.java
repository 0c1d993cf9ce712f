/*
 * Four-argument function that finds or creates a ViewStub inside a parent view group, keyed by id.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.ViewGroup;
import android.view.ViewStub;

public final class ViewStubInflater extends FunctionBase implements QuadFunction {
    public final ValueMapper4 onInflated;

    public ViewStubInflater(ValueMapper4 valueMapper4) {
        super(4);
        this.onInflated = valueMapper4;
    }

    // Returns the stub with the given id, creating and adding it at the given index if missing.
    @Override
    public final Object invoke(Object parent, Object indexValue, Object stubIdValue, Object inflatedIdValue) {
        ViewGroup viewGroup = (ViewGroup) parent;
        int index = ((Integer) indexValue).intValue();
        int stubId = ((Integer) stubIdValue).intValue();
        int inflatedId = ((Integer) inflatedIdValue).intValue();
        Preconditions5.requireParameter(viewGroup, "$this$null");
        // A non-ViewStub view with this id makes the cast fail.
        ViewStub stub = (ViewStub) viewGroup.findViewById(stubId);
        if (stub == null) {
            stub = new ViewStub(viewGroup.getContext());
            ValueMapper4 valueMapper4 = this.onInflated;
            stub.setId(stubId);
            stub.setInflatedId(inflatedId);
            // The callback configures the new stub before it is attached; an existing stub is
            // returned without calling it.
            valueMapper4.map(stub);
            // The index follows ViewGroup.addView rules, so -1 appends at the end.
            viewGroup.addView(stub, index);
        }
        return stub;
    }
}

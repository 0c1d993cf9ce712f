/*
 * Maps a request list to the result of submitting it. apply checks the list, gets the request
 * executor from the component's provider, and subscribes it with the stored success and error
 * callbacks. The return value is whatever that subscribe gives back.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class RequestMapper implements ValueMapper2 {
    public final RetryingSource2 component;
    public final Supplier2 onSuccess;
    public final ValueMapper4 onError;

    public RequestMapper(RetryingSource2 component, Supplier2 onSuccess,
                         ValueMapper4 onError) {
        this.component = component;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final Object apply(Object obj) {
        // Input that is not a List fails here with ClassCastException, before the parameter check
        // runs.
        List list = (List) obj;
        Preconditions5.checkParameterNotNull(list, "request");
        return component.provider.getRequestExecutor().subscribe(list, onSuccess, onError);
    }
}

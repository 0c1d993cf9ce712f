/*
 * On each accept, completes the lens-service subject with the received list of services.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class ServicesConsumer implements ErrorConsumer2 {
    public final SingleSubject lensService;

    public ServicesConsumer(SingleSubject lensService) {
        this.lensService = lensService;
    }

    @Override
    public final void accept(Object input) {
        // The input must be a non-null List; anything else throws ClassCastException or fails the
        // null check.
        List list = (List) input;
        Preconditions5.checkNotNullParameter(list, "services");
        this.lensService.onSuccess(list);
    }
}

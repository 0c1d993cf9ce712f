package com.belrorix.camerakit.lenses

/**
 * Handles data requests that lenses make for their URIs.
 */
interface LensUriDataHandler {

    /**
     * Extension point holding the session's lens URI data handlers.
     */
    interface Container
}

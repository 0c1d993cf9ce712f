package com.belrorix.camerakit.lenses

/**
 * Activates lenses on behalf of an extension.
 */
interface LensActivator {

    /**
     * Extension point giving extensions access to the session's lens core.
     */
    interface Source
}

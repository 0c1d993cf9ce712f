package com.belrorix.camerakit.lenses

/**
 * Extension point for lens groups under the injected-lenses prefix: extensions registered for it
 * receive the group's repository and may supply its lenses.
 */
interface LensRepositoryInjector

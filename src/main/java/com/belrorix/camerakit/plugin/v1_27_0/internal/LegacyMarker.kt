package com.belrorix.camerakit.plugin.v1_27_0.internal

/** Fallback policy: a value missing from the repository stays missing. */
object LegacyMarker : AbstractBaseRequest(), RemoteMarker

package com.belrorix.camerakit.plugin.v1_27_0.internal

/** Fallback policy: a value missing from the repository is replaced by the key's default. */
object UseDefaultValue : AbstractBaseRequest()

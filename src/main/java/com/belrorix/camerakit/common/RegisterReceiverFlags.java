package com.belrorix.camerakit.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Flags to be used when registering broadcast receivers. */
@Retention(RetentionPolicy.SOURCE)
public @interface RegisterReceiverFlags {}

/*
 * Mutable holder whose list and policy start as empty defaults and whose handler starts as null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collections;
import java.util.List;

public final class ListHolder {
   public List items = Collections.emptyList();
   public IdentityMapWrapper policy = IdentityMapWrapper.EMPTY;
   public ConfigOrError handler;
}

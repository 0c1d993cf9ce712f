/*
 * A MessageBuilder2 built over the empty observable, adding nothing else.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultDispatcher4 extends MessageBuilder2 {
   public DefaultDispatcher4() {
      super(ObservableEmpty.empty());
   }
}

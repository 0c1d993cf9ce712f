/*
 * Contract exposing a component's dispatcher observable and its error-consuming logger.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ServiceComponent {
   Observable3 getDispatcher();

   ErrorConsumer2 getLogger();
}

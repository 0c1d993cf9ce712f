/*
 * Declares no fields, methods or constructors of its own, so it carries no behavior.
 */
package com.belrorix.ms.vision.config;

public final class MobileServicesVisionConfigModule {
}

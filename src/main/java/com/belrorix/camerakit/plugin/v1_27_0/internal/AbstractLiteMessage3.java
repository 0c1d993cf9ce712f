package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Adds nothing to GeneratedMessage; subclasses get all behaviour from it.
 */
public abstract class AbstractLiteMessage3 extends GeneratedMessage {}

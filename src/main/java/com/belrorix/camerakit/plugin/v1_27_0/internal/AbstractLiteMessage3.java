package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Adds nothing to BaseMessage10; subclasses get all behaviour from it.
 */
public abstract class AbstractLiteMessage3 extends BaseMessage10 {}

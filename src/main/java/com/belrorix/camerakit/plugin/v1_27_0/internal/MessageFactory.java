package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Gives the field layout of the message classes it supports.
 */
public interface MessageFactory {
    boolean supports(Class cls);

    MessageInfo create(Class cls);
}

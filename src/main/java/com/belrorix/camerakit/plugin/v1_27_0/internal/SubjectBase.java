package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A source that is also an observer: what it receives it passes on to its own subscribers.
 */
public abstract class SubjectBase extends RequestBase implements Observer3 {
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Each holder creates its own state, event and error subjects when constructed; none are shared.
 */
public final class SubjectHolder {
    public final Constants source;
    public final EventSubject stateSubject = EventSubjectFactory.create();
    public final EventSubject eventSubject = EventSubjectFactory.create();
    public final EventSubject errorSubject = EventSubjectFactory.create();

    public SubjectHolder(Constants source) {
        this.source = source;
    }
}

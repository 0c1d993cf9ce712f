/*
 * Holds a Constants source with three separate HitCounter instances, created fresh for each
 * holder.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubjectHolder {
    public final Constants source;
    public final Incrementable stateSubject = new HitCounter();
    public final Incrementable eventSubject = new HitCounter();
    public final Incrementable errorSubject = new HitCounter();

    public SubjectHolder(Constants source) {
        this.source = source;
    }
}

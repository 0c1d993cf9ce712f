/*
 * Produces a text description of a navigation step, from the entry on top of the session history
 * to the target.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TransitDescription extends LambdaBase implements Producer {
    public final ExperimentSession session;
    public final NamedBase target;

    public TransitDescription(ExperimentSession session, NamedBase to) {
        super(0);
        this.session = session;
        this.target = to;
    }

    @Override
    public final Object get() {
        StringBuilder sbAppend = new StringBuilder("Transit from ");
        // If peek gives null, StringBuilder appends the text null. For example, an empty history
        // with target Settings gives "Transit from null to Settings".
        NamedBase navDestination = (NamedBase) this.session.history.peek();
        return sbAppend.append(navDestination != null ? navDestination.name : null).append(" to ").append(this.target.name).toString();
    }
}

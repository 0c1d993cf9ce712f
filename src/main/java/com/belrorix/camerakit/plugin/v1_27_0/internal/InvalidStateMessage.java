/*
 * Builds, only when invoked, the error text for an operation tried in a wrong state. The current
 * state is read at that moment, giving for example "Cannot execute start, current state is IDLE,
 * expected states are [READY]".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Set;
import kotlin.jvm.functions.Function0;

public final class InvalidStateMessage extends Lambda2 implements Function0<Object> {
    public final String operation;
    public final ExperimentSession stateMachine;
    public final Set expectedStates;

    public InvalidStateMessage(String str, ExperimentSession experimentSession, Set set) {
        super(0);
        this.operation = str;
        this.stateMachine = experimentSession;
        this.expectedStates = set;
    }

    @Override
    public final Object invoke() {

        StringBuilder string = new StringBuilder("Cannot execute ").append(operation);
        StringBuilder sb = string.append(", current state is ");
        NamedBase currentState = (NamedBase) stateMachine.state.get();
        // An unset state prints as "null" instead of failing.
        StringBuilder upException = sb.append(currentState != null ? currentState.name : null);
        StringBuilder stateException = upException.append(", expected states are ");
        StringBuilder expException = stateException.append(
              expectedStates  );
        return expException.toString();
    }
}

/*
 * Declares empty abstract action types that all extend ActionBase; they hold no members and act
 * only through their types.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ActionTypes {

    abstract class ActionBase {
    }

    abstract class Cancel extends ActionBase {
    }

    abstract class Skip extends ActionBase {
    }

    abstract class Retry extends ActionBase {
    }

    abstract class Open extends ActionBase {
    }

    abstract class Share extends ActionBase {
    }

    abstract class Confirm extends ActionBase {
    }

    abstract class Dismiss extends ActionBase {
    }
}

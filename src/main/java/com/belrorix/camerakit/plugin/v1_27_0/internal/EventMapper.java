/*
 * Converts an input event into a state update. A TextChangeEvent becomes an UpdateTextEvent with
 * its text, start, end, done and shouldNotify values. A KeyboardStateChangedEvent becomes a
 * KeyboardStateUpdate with its keyboardOpen flag.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EventMapper implements ValueMapper2 {
    public static final EventMapper INSTANCE = new EventMapper();

    public EventMapper() {
    }

    @Override
    public final Object apply(Object t) {
        AbstractSupport event = (AbstractSupport) t;
        Preconditions5.checkNotNull(event, "it");
        AbstractDefaultBase change;
        if (event instanceof TextChangeEvent) {
            TextChangeEvent textInput = (TextChangeEvent) event;
            change = new UpdateTextEvent(textInput.text, textInput.start, textInput.end, textInput.done, textInput.shouldNotify);
        } else {
            if (!(event instanceof KeyboardStateChangedEvent)) {
                // Any other event type throws UnhandledStateException instead of being dropped.
                throw new UnhandledStateException();
            }

            KeyboardStateChangedEvent keyboardState = (KeyboardStateChangedEvent) event;
            change = new KeyboardStateUpdate(keyboardState.keyboardOpen);
        }

        return change;
    }
}

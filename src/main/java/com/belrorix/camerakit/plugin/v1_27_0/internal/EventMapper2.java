/*
 * Maps UI events to state objects and passes each one to the logger taken from the context, then
 * returns EmptyResult.INSTANCE. UpdateTextEvent becomes UpdateTextState, with text, start, end,
 * done and shouldNotify copied in that order, and KeyboardStateUpdate becomes UpdateKeyboardState
 * from keyboardOpen.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EventMapper2 implements ValueMapper2 {

    public EventMapper2(ComponentAccessor context) {
        this.context = context;
    }

    public final ComponentAccessor context;

    @Override
    public final Object apply(Object it) {
        // The cast runs before checkParameter, so an argument of the wrong type throws
        // ClassCastException, while null passes the cast and is rejected by the check.
        AbstractDefaultBase event = (AbstractDefaultBase) it;
        Preconditions5.checkParameter(event, "it");
        // The logger is fetched on every call, so a replaced logger is used from the next event
        // on.
        ErrorConsumer2 eventPublisher = context.getLoggerRef().getLogger();
        BaseSession2 question;
        if (event instanceof UpdateTextEvent) {
            UpdateTextEvent update = (UpdateTextEvent) event;
            question = new UpdateTextState(
                update.text,
                update.start,
                update.end,
                update.done,
                update.shouldNotify
            );
        } else if (event instanceof KeyboardStateUpdate) {
            question = new UpdateKeyboardState(((KeyboardStateUpdate) event).keyboardOpen);
        } else {
            // Any other subtype throws instead of being ignored.
            throw new UnhandledStateException();
        }
        eventPublisher.accept(question);
        return EmptyResult.INSTANCE;
    }
}

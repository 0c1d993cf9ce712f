package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Answers a lens's keyboard request with one state the app reports: a text update or the keyboard
 * opening or closing, as JSON in the body of a response to that request.
 */
public final class WindowEventAction implements ValueMapper2 {
    public final TextInputBridge owner;
    public final UriRequest2 request;

    public WindowEventAction(TextInputBridge owner, UriRequest2 request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object apply(Object state) {
        Object body;
        if (state instanceof UpdateTextState) {
            UpdateTextState update = (UpdateTextState) state;
            body = new JsonUpdateText(update.text, update.start, update.end, update.done, update.shouldNotify);
        } else {
            body = new KeyboardStateUpdate2(((UpdateKeyboardState) state).keyboardOpen);
        }
        byte[] data = this.owner.jsonSerializer.gsonContext.toJson(body).getBytes(TextCharsets.DEFAULT);
        return Observable2.just(new TextResponse(this.request.id, this.request.uri, "", data,
                this.request.contentType, ConfigDefaults.DEFAULT));
    }
}

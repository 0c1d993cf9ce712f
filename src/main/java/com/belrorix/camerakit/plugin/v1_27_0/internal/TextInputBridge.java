package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.ByteArrayInputStream;

public final class TextInputBridge implements ServiceComponent, Lifecycle2 {
    public final SchedulerProvider3 qualifiedSchedulers;
    public final JsonSerializer jsonSerializer;
    public final WrappableFlowable requestRelay;
    public final WrappableFlowable errorRelay;
    public final WrappableFlowable eventRelay;
    public final ValueProvider requestStream;
    public final ValueProvider selectionStream;

    public TextInputBridge(SchedulerProvider3 qualifiedSchedulers, JsonSerializer jsonSerializer) {
        Intrinsics2.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        Intrinsics2.checkNotNullParameter(jsonSerializer, "jsonSerializer");
        this.qualifiedSchedulers = qualifiedSchedulers;
        this.jsonSerializer = jsonSerializer;
        // Each relay is the serialized form of a fresh PublishSubject2 and is shared by all
        // handlers of this instance.
        this.requestRelay = PublishSubject2.create().toSerialized();
        this.errorRelay = PublishSubject2.create().toSerialized();
        this.eventRelay = PublishSubject2.create().toSerialized();
        // Built on the first getValue call, not in the constructor.
        this.requestStream = LazyProvider.lazy(new MergedSourceSupplier(this));
        this.selectionStream = LazyProvider.lazy(new ContextProvider2(this));
    }

    public static final void handleRequestKeyboard$lambda$2(TextInputBridge this$0, UriRequest2 request, Emitter2 emitter) {
        KeyboardType keyboardType;
        ReturnKeyType returnKeyType;
        Intrinsics2.checkNotNullParameter(this$0, "this$0");
        Intrinsics2.checkNotNullParameter(request, "$request");
        Intrinsics2.checkNotNullParameter(emitter, "emitter");
        // A null parse result skips the event, but the emitter still receives Unit below, so the
        // WindowEventMapper step runs either way.
        KeyboardParams keyboardParams = (KeyboardParams) this$0.jsonSerializer.fromJson(new ByteArrayInputStream(request.data), KeyboardParams.class);
        if (keyboardParams != null) {
            WrappableFlowable lensCoreSubject = this$0.eventRelay;
            String text = keyboardParams.getText();
            int selectionStart = keyboardParams.getStart();
            int selectionEnd = keyboardParams.getEnd();
            Placeholder6 placeholder6 = KeyboardType.Companion;
            String keyboardTypeValue = keyboardParams.getKeyboardType();
            placeholder6.getClass();
            // The keyboard type string must be non-null. It is matched against each KeyboardType's
            // getValue() in declaration order, and an unmatched string such as "xyz" falls back to
            // KeyboardType.Text.
            Intrinsics2.checkNotNullParameter(keyboardTypeValue, "value");
            KeyboardType[] values = KeyboardType.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    keyboardType = null;
                    break;
                }
                keyboardType = values[i];
                if (Intrinsics2.areEqual(keyboardType.getValue(), keyboardTypeValue)) {
                    break;
                }
                i++;
            }
            if (keyboardType == null) {
                keyboardType = KeyboardType.Text;
            }
            EmptyHolder9 emptyHolder9 = ReturnKeyType.Companion;
            String returnKeyValue = keyboardParams.getReturnKeyType();
            emptyHolder9.getClass();
            // Same lookup for the return key, which falls back to ReturnKeyType.Done when no value
            // matches.
            Intrinsics2.checkNotNullParameter(returnKeyValue, "value");
            ReturnKeyType[] values2 = ReturnKeyType.values();
            int length2 = values2.length;
            int i2 = 0;
            while (true) {
                if (i2 >= length2) {
                    returnKeyType = null;
                    break;
                } else {
                    returnKeyType = values2[i2];
                    if (Intrinsics2.areEqual(returnKeyType.getValue(), returnKeyValue)) {
                        break;
                    } else {
                        i2++;
                    }
                }
            }
            if (returnKeyType == null) {
                returnKeyType = ReturnKeyType.Done;
            }
            // Carries the parsed text, the selection start and end, both resolved enums and the
            // preview flag.
            lensCoreSubject.onNext(new KeyboardRequested(text, selectionStart, selectionEnd, keyboardType, returnKeyType, keyboardParams.isEnablePreview()));
        }
        emitter.onNext(Unit3.INSTANCE);
    }

    public static final void handleSelectedTextRange$lambda$3(TextInputBridge this$0, UriRequest2 request, Emitter2 emitter) {
        Intrinsics2.checkNotNullParameter(this$0, "this$0");
        Intrinsics2.checkNotNullParameter(request, "$request");
        Intrinsics2.checkNotNullParameter(emitter, "emitter");
        TextRange textRange = (TextRange) this$0.jsonSerializer.fromJson(new ByteArrayInputStream(request.data), TextRange.class);
        if (textRange != null) {
            this$0.eventRelay.onNext(new TextSelectedEvent(textRange.getStart(), textRange.getEnd()));
        }
        // Replies with an empty body that echoes the request's id, uri and contentType, even when
        // no range was parsed.
        TextResponse textResponse = new TextResponse(request.id, request.uri, "", EmptyHeaders.EMPTY, request.contentType, ConfigDefaults.DEFAULT);
        emitter.onNext(textResponse);
    }

    @Override
    public final boolean isDisposed() {
        // Returns true on every call, independent of dispose(), which only calls the empty close2.
        return true;
    }

    @Override
    public final Sink2 getSink() {
        WrappableFlowable lensCoreSubject = this.requestRelay;
        return value -> lensCoreSubject.onNext(value);
    }

    @Override
    public final void close2() {
    }

    @Override
    public final void dispose() {
        close2();
    }

    @Override
    public final Observable2 getResponses() {
        return (Observable2) this.requestStream.getValue();
    }

    public final Observable2 handleRequest(UriRequest2 request) {
        Observable2 observable3;
        // Only the exact method string "POST" is accepted. Anything else, e.g. "GET", gets a
        // BadRequestResponse before the path is examined.
        if (!Intrinsics2.areEqual(request.method, "POST")) {
            return Observable3.just(new BadRequestResponse(request, "Unsupported request method", EmptyHeaders.EMPTY, ConfigDefaults.DEFAULT, ""));
        } else if (StringUtils.endsWith(request.uri, "/requestKeyboard")) {
            // Parsing and the event happen only once an emitter is supplied to the create lambda,
            // not at this call.
            Observable2 observable32 = Observable3.create(emitter -> handleRequestKeyboard$lambda$2(this, request, emitter));
            observable3 = observable32.flatMap(new WindowEventMapper(this, request));
        } else if (StringUtils.endsWith(request.uri, "/dismissKeyboard")) {
            // Unlike the other paths, the dismiss event is emitted as soon as handleRequest is
            // called, before anyone subscribes to the returned response.
            this.eventRelay.onNext(ZeroArgConstant.INSTANCE);
            observable3 = Observable3.just(new TextResponse(request.id, request.uri, "", EmptyHeaders.EMPTY, request.contentType, ConfigDefaults.DEFAULT));
        } else if (StringUtils.endsWith(request.uri, "/selectedTextRange")) {
            observable3 = Observable3.create(emitter -> handleSelectedTextRange$lambda$3(this, request, emitter));
        } else {
            // Any other suffix is answered with an unsupported-path BadRequestResponse.
            observable3 = Observable3.just(new BadRequestResponse(request, "Unsupported request path", EmptyHeaders.EMPTY, ConfigDefaults.DEFAULT, ""));
        }
        return observable3;
    }

    @Override
    public final Observable3 getDispatcher() {
        return (Observable3) this.selectionStream.getValue();
    }

    @Override
    public final boolean isActive(UriRequest2 request) {
        return StringUtils.startsWith(request.uri, "app://textInput", false);
    }

    @Override
    public final ErrorConsumer2 getLogger() {
        WrappableFlowable lensCoreSubject = this.errorRelay;
        return value -> lensCoreSubject.onNext(value);
    }
}

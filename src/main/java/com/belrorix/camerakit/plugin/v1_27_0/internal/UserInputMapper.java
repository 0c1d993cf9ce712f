package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.UserProcessor;

public final class UserInputMapper implements ValueMapper2 {
    public final UserProcessor.Input input;

    public UserInputMapper(UserProcessor.Input input) {
        this.input = input;
    }

    /**
     * Ties the input subscription to the emitter, so disposing the stream also unsubscribes from
     * the input.
     */
    public static final void subscribeUsers(UserProcessor.Input input, ComponentAccessor lensCore, Emitter2 emitter) {
        Disposable2 subscription = CloseablesKt.toDisposable(input.subscribeTo(user -> emitUser(emitter, lensCore, user)));
        DisposableHelper.set((SubscriberRef) emitter, subscription);
    }

    public static final void emitUser(Emitter2 emitter, ComponentAccessor lensCore, UserProcessor.Input.User user) {
        SubscriberRef subscriber = (SubscriberRef) emitter;
        if (!subscriber.isDisposed()) {
            String displayName = user.getDisplayName();
            AbstractHandlerBase userId;
            UserSearchResult userSearchResult;
            // a user is only forwarded when it carries a display name or a birth date
            if ((displayName != null && !StringUtils.isBlank(displayName) || user.getBirthDate() != null)
                    && (userId = LensIds.parse(String.valueOf(user.hashCode()))) instanceof NonBlankText) {
                // The id is the user's hashCode as text, so users with equal hash codes get the
                // same id.
                userSearchResult = new UserSearchResult((NonBlankText) userId, user.getDisplayName(), user.getBirthDate());
            } else {
                userSearchResult = null;
            }
            if (userSearchResult != null) {
                lensCore.getTransportRef().subscribe(userSearchResult);
            }
            // A tick is emitted for every update, even when no user was stored.
            subscriber.onNext(Unit3.INSTANCE);
        }
    }

    public final Publisher2 createUserStream(ComponentAccessor lensCore) {
        UserProcessor.Input input = this.input;
        // Subscribes to the input on the subscribing thread: the lens core part offers no thread of
        // its own here, and the user store hands each update to the lens core itself.
        return Observable3.create(emitter -> subscribeUsers(input, lensCore, emitter));
    }

    @Override
    public final Object apply(Object lensCoreObj) {
        return createUserStream((ComponentAccessor) lensCoreObj);
    }
}

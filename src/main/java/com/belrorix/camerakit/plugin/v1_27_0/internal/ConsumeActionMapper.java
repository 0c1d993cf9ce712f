/*
 * Maps a pair of an AbstractBase7 state and a Boolean consume flag to the next Observable2.
 * StubListener switches over the repository's lens core stream with the flag, NoOpSingleton yields
 * a single EmptyHandler, and any other state throws.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConsumeActionMapper implements ValueMapper2 {
    public final TouchUseCase repository;

    public ConsumeActionMapper(TouchUseCase repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object obj) {
        Observable2 result;
        ObjectPair pair = (ObjectPair) obj;
        Preconditions5.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        AbstractBase7 state = (AbstractBase7) pair.first;
        Boolean bool = (Boolean) pair.second;
        // Only these two states are handled; any other AbstractBase7 throws UnhandledStateException.
        if (Preconditions5.areEqual(state, StubListener.INSTANCE)) {
            TouchUseCase repository = this.repository;
            Preconditions5.checkNotNullExpressionValue(bool, "consume");
            boolean booleanValue = bool;
            // Each new lens core restarts the inner stream with this consume flag.
            result = repository.lensCore.switchMap(new ConsumeFlagMapper(booleanValue));
        } else if (Preconditions5.areEqual(state, NoOpSingleton.INSTANCE)) {
            // For the NoOpSingleton state, emits one EmptyHandler and then completes.
            result = Observable2.just(EmptyHandler.INSTANCE);
        } else {
            throw new UnhandledStateException();
        }
        return result;
    }
}

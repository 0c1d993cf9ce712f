/*
 * Maps each incoming lens state to a stream and then chains the session observable after it.
 * Evaluator states convert the session provider's source over all entries, while any other state
 * uses the shared no-op stream, so the chained observable is appended in both cases.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ActionMapper implements ValueMapper2 {
    public final CameraSessionProvider sessionProvider;
    public final Observable2 next;

    public ActionMapper(CameraSessionProvider cameraSessionProvider, Observable2 sessionObservable) {
        this.sessionProvider = cameraSessionProvider;
        this.next = sessionObservable;
    }

    @Override
    public final Object apply(Object obj) {
        BaseStream output;
        AbstractLensBase3 abstractLensBase = (AbstractLensBase3) obj;
        Preconditions5.checkNotNullParameter(abstractLensBase, "it");
        // Only AbstractEvaluator states reach the session provider's source; every other subtype
        // takes the no-op branch.
        if (abstractLensBase instanceof AbstractEvaluator) {
            output = this.sessionProvider.source.convert(QueryCriteriaAll.ALL);
        } else {
            int defaultSize = BaseStream.BUFFER_SIZE;
            output = NoOpCallback.INSTANCE;
        }
        // andThen appends the stored observable after the wrapped stream, whichever branch chose
        // that stream.
        return new SourceObservable(output, BaseStream.BUFFER_SIZE).andThen(this.next);
    }
}

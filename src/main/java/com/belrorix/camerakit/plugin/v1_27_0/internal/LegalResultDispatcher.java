/*
 * Turns an int result code and a first-consent flag into a LegalProcessor result, passes both to
 * the wrapped callback, and returns Unit.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.LegalProcessor;

public final class LegalResultDispatcher extends BaseLambda implements BinaryFunction2 {

    public final BinaryFunction2 callback;

    public LegalResultDispatcher(BinaryFunction2 callback) {
        super(2);
        this.callback = callback;
    }

    @Override
    public final Object combine(Object c, Object c2) {
        int result = ((Number) c).intValue();
        // The second argument must be a Boolean; a null fails with NullPointerException when it is
        // unboxed.
        boolean isFirstConsent = (Boolean) c2;
        LegalProcessor.Input.Result legalResult;
        // Maps -1 to Missing, 1 to Accepted and 0 to Dismissed; any other code, such as 2, throws
        // IllegalArgumentException before the callback runs.
        switch (result) {
            case -1:
                legalResult = LegalProcessor.Input.Result.Missing.INSTANCE;
                break;

            case 1:
                legalResult = LegalProcessor.Input.Result.Accepted.INSTANCE;
                break;

            case 0:
                legalResult = LegalProcessor.Input.Result.Dismissed.INSTANCE;
                break;

            default:
                throw new IllegalArgumentException(ConcatenatedKeys.concatKey("Unexpected result: ", result));
        }
        callback.combine(legalResult, isFirstConsent);
        return Unit3.INSTANCE;
    }

}

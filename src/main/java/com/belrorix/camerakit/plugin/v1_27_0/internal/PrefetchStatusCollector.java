package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;
import java.util.List;

/**
 * Reduces the collected prefetch statuses to one flag, paired with the lens list: whether all
 * lenses are loaded, or null while one still loads.
 */
public final class PrefetchStatusCollector implements Function {
    public final List lenses;

    public PrefetchStatusCollector(List list) {
        this.lenses = list;
    }

    @Override
    public final Object apply(Object obj) {
        Object[] objArr = (Object[]) obj;
        Intrinsics2.checkNotNullParameter(objArr, "collected");
        boolean z = true;
        // An empty array gives false rather than a vacuous true.
        if (!(objArr.length == 0)) {
            LogDispatcher logger = AbuseMonitoringLogger.dispatcher;
            String str = "DefaultLensPrefetcher";
            String obj2 = Arrays.toString(objArr);
            Intrinsics2.checkNotNullExpressionValue(obj2, "toString(this)");
            logger.verbose(str, "Collected statuses: " + obj2);
            int length = objArr.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                } else if (!Intrinsics2.areEqual(objArr[i], ArityLambdaSingleton.INSTANCE)) {
                    z = false;
                    break;
                } else {
                    i++;
                }
            }
        } else {
            z = false;
        }
        // While a lens still loads there is no answer yet (null); once none does, a lens that is
        // not loaded (its content can't be had) makes the answer false.
        for (Object status : objArr) {
            if (status instanceof InProgress) {
                return new LensOption(null, this.lenses);
            }
        }
        return new LensOption(Boolean.valueOf(z), this.lenses);
    }
}

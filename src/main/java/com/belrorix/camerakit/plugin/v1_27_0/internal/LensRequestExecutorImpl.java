/*
 * Answers whether a single lens request was applied by the lens catalog's transformer. resolve
 * runs it synchronously through transformLenses and subscribe through startLenses; both wrap the
 * input in a one-element list of LensRequestKey and reduce the returned list of applied requests
 * to a Boolean with contains.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class LensRequestExecutorImpl implements LensRequestExecutor {

        public final LensCatalog lensCatalog;

        public LensRequestExecutorImpl(LensCatalog lensCatalog) {
            this.lensCatalog = lensCatalog;
        }

        @Override
        public final Object fetch(ExtensionMarker2 marker) {
            // The marker is cast through Object to LensRequest2, so a marker of any other type
            // fails with ClassCastException.
            return (Boolean) resolve((LensRequest2) (Object) marker);
        }

        @Override
        public final AbstractSource5 subscribe(Object o, Supplier2 onStarted, ValueMapper4 onFinished) {
            LensRequest2 input = (LensRequest2) o;
            Intrinsics2.checkNotNullParameter(input, "input");
            Intrinsics2.checkNotNullParameter(onStarted, "onStarted");
            Intrinsics2.checkNotNullParameter(onFinished, "onFinished");
            // onFinished is wrapped in ListContainsCallback together with the input, and each
            // emitted list is mapped to whether it includes the input's id.
            return this.lensCatalog.transformer.startLenses(ArrayUtilsKt.toSingletonList(
                    new LensRequestKey(input)),
                    onStarted,
                    new ListContainsCallback(onFinished, input)).map(applied -> contains((List) applied, input));
        }

        @Override
        public final Object resolve(Object o) {
            LensRequest2 input = (LensRequest2) o;
            Intrinsics2.checkNotNullParameter(input, "input");
            return contains(this.lensCatalog.transformer.transformLenses(ArrayUtilsKt.toSingletonList(
                    new LensRequestKey(input))), input);
        }

        /** True when any applied request has the same id as the input. */
        public static final boolean contains(List requests, LensRequest2 input) {
            // An empty list yields false; the first matching id returns true without scanning
            // further.
            Iterator iterator = requests.iterator();
            while (iterator.hasNext()) {
                if (Intrinsics2.areEqual(((LensRequest2) iterator.next()).id, input.id)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final Observable2 scheduleTimeout(long time, TimeUnit timeUnit) {
            Intrinsics2.checkNotNullParameter(timeUnit, "timeUnit");
            // Uses time and unit for nothing beyond the null check and always returns
            // EmptyResult.INSTANCE.
            return EmptyResult.INSTANCE;
        }
    }

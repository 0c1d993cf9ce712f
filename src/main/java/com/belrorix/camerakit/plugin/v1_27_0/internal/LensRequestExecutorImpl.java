package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class LensRequestExecutorImpl implements LensRequestExecutor {

        public final LensCatalog lensCatalog;

        public LensRequestExecutorImpl(LensCatalog lensCatalog) {
            this.lensCatalog = lensCatalog;
        }

        @Override
        public final Object fetch(LensRequestMarker marker) {
            return (Boolean) resolve((LensRequest) (Object) marker);
        }

        @Override
        public final AbstractSource5 subscribe(Object o, Function02 onStarted, Function12 onFinished) {
            LensRequest input = (LensRequest) o;
            Intrinsics2.checkNotNullParameter(input, "input");
            Intrinsics2.checkNotNullParameter(onStarted, "onStarted");
            Intrinsics2.checkNotNullParameter(onFinished, "onFinished");
            return this.lensCatalog.listener.load(Names.toSingletonList(
                    new LensRequestKey(input)),
                    onStarted,
                    new ListContainsCallback(onFinished, input)).map(new LensResultMapper(input)
            );
        }

        @Override
        public final Object resolve(Object o) {
            LensRequest input = (LensRequest) o;
            Intrinsics2.checkNotNullParameter(input, "input");
            ArrayList requests = (ArrayList) this.lensCatalog.listener.loadNow(Names.toSingletonList(
                    new LensRequestKey(input)));
            // true when any returned request has the same id as the input
            Iterator iterator = requests.iterator();
            while (iterator.hasNext()) {
                if (Intrinsics2.areEqual(((LensRequest) iterator.next()).id, input.id)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final Observable3 scheduleTimeout(long time, TimeUnit timeUnit) {
            Intrinsics2.checkNotNullParameter(timeUnit, "timeUnit");
            return MainThreadScheduler.EMPTY;
        }
    }

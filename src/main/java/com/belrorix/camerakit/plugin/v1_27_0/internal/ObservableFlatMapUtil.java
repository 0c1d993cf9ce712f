/*
 * Shortcut for flat-mapping a source that can hand over its value synchronously. It returns false
 * for any other source, so the caller subscribes the usual way. Otherwise it delivers the whole
 * outcome to the subscriber itself and returns true.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

public abstract class ObservableFlatMapUtil {

    public static boolean subscribeScalarFlatMap(
            Publisher2 source,
            Subscriber2 s,
            ValueMapper2 mapper
    ) {
        if (!(source instanceof ValueSupplier2)) {
            return false;
        }

        Object t;
        try {
            t = ((ValueSupplier2) source).get();
        } catch (Throwable ex) {
            // Every failure path reports the error and then calls onSubscribe with the empty
            // disposable before onError, so the subscriber always sees onSubscribe first.
            ErrorReporter2.report(ex);
            s.onSubscribe(EmptyQueueDisposable.INSTANCE);
            s.onError(ex);
            return true;
        }

        Publisher2 other;

        // A null value means there is no item, so the subscriber just completes.
        if (t == null) {
            s.onSubscribe(EmptyQueueDisposable.INSTANCE);
            s.onComplete();
            return true;
        }

        try {
            // A null mapper result becomes a NullPointerException and takes the error path below.
            other = (Publisher2) Objects.requireNonNull(mapper.apply(t), "The mapper returned a null ObservableSource");
        } catch (Throwable ex) {
            ErrorReporter2.report(ex);
            s.onSubscribe(EmptyQueueDisposable.INSTANCE);
            s.onError(ex);
            return true;
        }

        if (other instanceof ValueSupplier2) {
            Object u;

            try {
                u = ((ValueSupplier2) other).get();
            } catch (Throwable ex) {
                ErrorReporter2.report(ex);
                s.onSubscribe(EmptyQueueDisposable.INSTANCE);
                s.onError(ex);
                return true;
            }

            if (u == null) {
                s.onSubscribe(EmptyQueueDisposable.INSTANCE);
                s.onComplete();
                return true;
            }
            // A non-null inner value is emitted through ScalarDisposable, which is handed to
            // onSubscribe before run starts delivery.
            ScalarDisposable sd = new ScalarDisposable(s, u);
            s.onSubscribe(sd);
            sd.run();
        } else {
            other.subscribe(s);
        }
        return true;
    }
}

/*
 * Single-result observer that calls onNextAction on success or onErrorAction on failure, one time,
 * and tracks its own disposal in the inherited AtomicReference. onSubscribe stores the upstream
 * Disposable2 through DisposableHelper.setOnce. Both terminal methods first mark the reference as
 * DISPOSED and then run their consumer. Anything a consumer throws is handed to
 * ErrorReporter2.throwIfFatal and then to SchedulerPlugins.onError instead of being rethrown to
 * the caller.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer that forwards a single value or error to the given consumers and then disposes itself.
 */
public final class CallbackObserver extends AtomicReference
        implements SingleObserver2, Disposable2
{
    public final ErrorConsumer2 onNextAction;
    public final ErrorConsumer2 onErrorAction;

    public CallbackObserver( ErrorConsumer2 onNextAction, ErrorConsumer2 onErrorAction )
    {
        this.onNextAction = onNextAction;
        this.onErrorAction = onErrorAction;
    }

    @Override
    public final boolean isDisposed()
    {
        // Disposed means the reference holds the DISPOSED marker, which onSuccess and onError also
        // set.
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose()
    {
        DisposableHelper.dispose( this );
    }

    @Override
    public final void onError( Throwable error )
    {
        // Marking DISPOSED before the callback makes isDisposed true while the consumer runs, and
        // it drops the stored upstream reference.
        lazySet( DisposableHelper.DISPOSED );

        try
        {
            onErrorAction.accept( error );
        }
        catch ( Throwable ex )
        {
            ErrorReporter2.throwIfFatal( ex );
            // Both throwables are reported together, so the original error is not lost when the
            // error consumer fails as well.
            SchedulerPlugins.onError( new CompositeException( error, ex ) );
        }
    }

    @Override
    public final void onSubscribe( Disposable2 d )
    {
        DisposableHelper.setOnce( this, d );
    }

    @Override
    public final void onSuccess( Object value )
    {

        lazySet( DisposableHelper.DISPOSED );

        try
        {
            onNextAction.accept( value );
        }
        catch ( Throwable ex )
        {
            ErrorReporter2.throwIfFatal( ex );
            SchedulerPlugins.onError( ex );
        }

    }
}

/*
 * Delivers a typeface load result to a callback on the given Handler's thread. dispatch posts
 * onFontLoaded with the typeface on success, or else onFontRequestFailed with the result code.
 * Each delivery is a separate posted Runnable, so the callback runs later and not inside dispatch.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.Typeface;
import android.os.Handler;

public class TypefaceCallbackDispatcher {
    public final TypefaceLoader.LoaderCallback callback;
    public final Handler handler;

    public TypefaceCallbackDispatcher(TypefaceLoader.LoaderCallback callbackParam, Handler handlerParam) {
        this.callback = callbackParam;
        this.handler = handlerParam;
    }

    public final void postSuccess(final Typeface typeface) {
        // The callback is copied to a final local so the anonymous Runnable can capture it.
        final TypefaceLoader.LoaderCallback callback = this.callback;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFontLoaded(typeface);
            }
        });
    }

    public final void postFailure(final int reason) {
        final TypefaceLoader.LoaderCallback callback = this.callback;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFontRequestFailed(reason);
            }
        });
    }

    public void dispatch(TypefaceResult result) {
        if (result.isSuccess()) {
            postSuccess(result.typeface);
        } else {
            postFailure(result.resultCode);
        }
    }
}

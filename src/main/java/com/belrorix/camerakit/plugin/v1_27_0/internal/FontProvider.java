package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.FontsContract;
import java.util.concurrent.Executor;

/**
 * Fetches downloadable fonts from a font provider through the platform's FontsContract (API 26+).
 * Below API 26 every request fails with FAIL_REASON_PROVIDER_NOT_FOUND.
 */
public abstract class FontProvider {
    public static final int FAIL_REASON_PROVIDER_NOT_FOUND = -1;
    public static final int FAIL_REASON_FONT_LOAD_ERROR = -3;

    /**
     * Fetches on the calling thread (timeout is not applied by the platform call) and dispatches
     * the result; returns the typeface, or null on failure.
     */
    public static Typeface fetchBlocking(Context context, FontRequest request, TypefaceCallbackDispatcher dispatcher, int style,
                                         int timeout) {
        TypefaceResult result = fetch(context, request, style);
        dispatcher.dispatch(result);
        return result.typeface;
    }

    /**
     * Fetches on the executor (a background thread when null) and dispatches the result; returns
     * null at once.
     */
    public static Typeface fetchAsync(Context context, FontRequest request, int style, Executor executor,
                                      TypefaceCallbackDispatcher dispatcher) {
        Runnable task = () -> dispatcher.dispatch(fetch(context, request, style));
        if (executor != null) {
            executor.execute(task);
        } else {
            HandlerThread thread = new HandlerThread("fonts", android.os.Process.THREAD_PRIORITY_BACKGROUND);
            thread.start();
            new Handler(thread.getLooper()).post(() -> {
                task.run();
                thread.quitSafely();
            });
        }
        return null;
    }

    public static TypefaceResult fetch(Context context, FontRequest request, int style) {
        if (Build.VERSION.SDK_INT < 26) {
            return new TypefaceResult(FAIL_REASON_PROVIDER_NOT_FOUND);
        }
        try {
            FontsContract.FontFamilyResult family = FontsContract.fetchFonts(context, null,
                    new android.provider.FontRequest(request.providerAuthority, request.providerPackage, request.query,
                            request.certificates));
            if (family.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
                return new TypefaceResult(family.getStatusCode() == FontsContract.FontFamilyResult.STATUS_WRONG_CERTIFICATES
                        ? FontsContract.FontRequestCallback.FAIL_REASON_WRONG_CERTIFICATES : FAIL_REASON_PROVIDER_NOT_FOUND);
            }
            Typeface typeface = FontsContract.buildTypeface(context, null, family.getFonts());
            return typeface == null ? new TypefaceResult(FAIL_REASON_FONT_LOAD_ERROR) : new TypefaceResult(Typeface.create(typeface, style));
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return new TypefaceResult(FAIL_REASON_PROVIDER_NOT_FOUND);
        }
    }
}
